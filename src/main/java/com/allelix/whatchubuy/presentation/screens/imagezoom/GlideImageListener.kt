/*
 * Reacts to Glide load results for a ZoomableImageFragment. On failure it logs the exception and
 * swaps the photo view for the fragment's error text; on success it does nothing.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageListener(private val fragment: ZoomableImageFragment) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        timber.log.Timber.e(e)
        fragment.errorTextView.visibility = View.VISIBLE
        fragment.photoView.visibility = View.GONE
        // Returning false still lets Glide pass the failure on to the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
