/*
 * Full-screen pager of images, opened with a list of URLs and a start index that travel in the
 * Intent through the companion's delegated extension properties. Each page is a
 * ZoomableImageFragment from ImagesPagerAdapter. The share button asks the presenter to download
 * the current page's image, and the presenter calls back showLoading, then shareImage or
 * showError. The presenter is attached in onCreate after the pager is set up, and detached in
 * onDestroy.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.arguments.IntentIntProperty
import com.allelix.whatchubuy.arguments.IntentStringListProperty
import com.allelix.whatchubuy.presentation.base.BaseActivity
import com.allelix.whatchubuy.helpers.startImageSharing
import java.io.File
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator

class ImagesActivity : BaseActivity(), ImagesView {

    companion object {
        private val imageUrlsKey = IntentStringListProperty("ImagesActivity.imageUrls")
        private val positionKey = IntentIntProperty("ImagesActivity.position")

        /**
         * These delegated Intent extensions let start() write, and setupViewPager() read, the same
         * extras by the same keys.
         */
        private var Intent.imageUrls by imageUrlsKey
        private var Intent.position by positionKey

        fun start(context: Context, imageUrls: List<String>, position: Int) {
            val intent = Intent(context, ImagesActivity::class.java)
            intent.imageUrls = imageUrls
            intent.position = position
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: ImagesPresenter

    @BindView(R.id.images_view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.images_circle_indicator)
    lateinit var indicator: CircleIndicator

    lateinit var adapter: ImagesPagerAdapter

    override fun getLayoutResId(): Int = R.layout.activity_images

    @OnClick(R.id.images_close)
    fun onCloseClick() {
        finish()
    }

    @OnClick(R.id.images_share)
    fun onShareClick() {
        // getItem builds a new fragment for this page rather than returning the one on screen.
        // Only its URL argument is read, which newInstance sets, so no view is needed.
        val fragment = adapter.getItem(viewPager.currentItem)
        if (fragment is ZoomableImageFragment) {
            presenter.downloadImage(fragment.imageUrl)
        }
    }

    override fun showLoading() {
        showMessageSnackbar(R.string.images_downloading_image)
    }

    override fun showError() {
        showErrorSnackbar(R.string.error_no_internet)
    }

    override fun shareImage(file: File) {
        startImageSharing(file, R.string.images_share)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewPager()
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching disposes any pending download, so a late result has no view to reach.
        presenter.detach()
    }

    private fun setupViewPager() {
        val images = intent.imageUrls
        val position = intent.position
        adapter = ImagesPagerAdapter(supportFragmentManager, images)
        viewPager.run {
            adapter = this@ImagesActivity.adapter
            currentItem = position
        }
        when {
            // With zero or one image there is nothing to page between, so the dots are hidden.
            // Otherwise the indicator follows the pager, and its observer tracks adapter changes.
            images.size <= 1 -> indicator.visibility = View.GONE
            else -> with(indicator) {
                setViewPager(viewPager)
                adapter.registerDataSetObserver(dataSetObserver)
            }
        }
    }
}
