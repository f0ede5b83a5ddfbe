/*
 * Callbacks the image pager screen provides to its presenter.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom

import java.io.File

interface ImagesView {
    fun showLoading()
    fun showError()
    fun shareImage(file: File)
}
