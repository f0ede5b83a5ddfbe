/*
 * Downloads an image for sharing and reports back to the attached view, which
 * DownloadResultConsumer reads through the internal view field.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import com.allelix.whatchubuy.api.gateways.ImageRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ImagesPresenterImpl(
    private val downloadImageUseCase: ImageRepository
) : ImagesPresenter {

    internal var view: ImagesView? = null
    private var disposable: Disposable? = null

    override fun downloadImage(imageUrl: String) {
        // Cancels any earlier download so only the latest tap's result arrives.
        disposable?.dispose()
        view?.showLoading()
        // Results are observed on the main thread because the consumer updates the view.
        disposable = downloadImageUseCase.loadImage(imageUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DownloadResultConsumer(this))
    }

    override fun attach(view: ImagesView) {
        this.view = view
    }

    override fun detach() {
        disposable?.dispose()
        view = null
    }
}
