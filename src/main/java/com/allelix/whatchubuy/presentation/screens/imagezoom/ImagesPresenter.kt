/*
 * Presenter contract for the image pager: download an image by URL.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import com.allelix.whatchubuy.presentation.base.Presenter

interface ImagesPresenter : Presenter<ImagesView> {
    fun downloadImage(imageUrl: String)
}
