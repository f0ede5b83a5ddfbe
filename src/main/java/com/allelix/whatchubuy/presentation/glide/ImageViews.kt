package com.allelix.whatchubuy.presentation.glide

import android.widget.ImageView

/**
 * Loads the url into this view with rounded corners (ImageLoader.loadRounded).
 */
fun ImageView.loadRounded(imageUrl: String?) {
    ImageLoader.loadRounded(this, imageUrl)
}
