/*
 * Routes a finished image download to the presenter's current view, sharing the file on success or
 * showing an error; when no view is attached the result is dropped.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import com.allelix.whatchubuy.api.gateways.ImageDownloadResult
import io.reactivex.functions.Consumer

internal class DownloadResultConsumer(private val presenter: ImagesPresenterImpl) : Consumer<ImageDownloadResult> {

    override fun accept(result: ImageDownloadResult) {
        when (result) {
            is ImageDownloadResult.Success -> presenter.view?.shareImage(result.file)
            is ImageDownloadResult.Error -> presenter.view?.showError()
        }
    }
}
