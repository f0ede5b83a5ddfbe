/*
 * Shows one image by URL in a zoomable photo view, falling back to an error text when loading
 * fails. newInstance stores the URL in the argument bundle, and imageUrl reads it back.
 * onViewCreated starts the Glide load with a GlideImageListener, which hides the photo view on
 * failure.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import com.github.chrisbanes.photoview.PhotoView
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.arguments.BundleStringProperty
import com.allelix.whatchubuy.presentation.base.BaseFragment
import com.allelix.whatchubuy.presentation.glide.ImageLoader

class ZoomableImageFragment : BaseFragment() {

    companion object {
        private val imageUrlKey = BundleStringProperty("ZoomableImageFragment.imageUrl")

        private var Bundle.imageUrl by imageUrlKey

        fun newInstance(imageUrl: String): ZoomableImageFragment {
            val fragment = ZoomableImageFragment()
            val bundle = Bundle()
            bundle.imageUrl = imageUrl
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.fragment_zoomable_image_photo_view)
    lateinit var photoView: PhotoView

    @BindView(R.id.fragment_zoomable_image_error)
    lateinit var errorTextView: TextView

    /**
     * Throws if the fragment was created without newInstance, since arguments would then be null.
     */
    val imageUrl: String
        get() = arguments!!.imageUrl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_zoomable_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start in the loading state, with the photo shown and the error hidden, whatever the
        // layout's defaults are. The listener reverses this on failure.
        errorTextView.visibility = View.GONE
        photoView.visibility = View.VISIBLE
        ImageLoader.loadWithFragmentCallback(
            this,
            photoView,
            imageUrl,
            GlideImageListener(this)
        )
    }
}
