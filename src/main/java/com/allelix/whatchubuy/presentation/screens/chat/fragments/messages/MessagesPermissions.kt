/*
 * Storage-permission gate for adding chat images. The gallery entry point either opens the gallery
 * at once or requests permission. The fragment's permission callback then routes the grant, by
 * request code, back into the camera or gallery action.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import permissions.dispatcher.PermissionUtils

private const val TAKE_PHOTO_REQUEST_CODE = 4
private val takePhotoPermissions = arrayOf(WRITE_EXTERNAL_STORAGE)

private const val galleryRequestCode = 5
private val galleryPermissions = arrayOf(WRITE_EXTERNAL_STORAGE)

/**
 * Permission is checked against the host activity. If it is missing, the request goes through the
 * fragment, so the result returns to MessagesFragment.onRequestPermissionsResult.
 */
fun MessagesFragment.addImageFromGalleryWithPermissionCheck() {
    val unwrapped = requireActivity()

    if (PermissionUtils.hasSelfPermissions(unwrapped, *galleryPermissions)) {
        pickImageFromGallery()
    } else {
        requestPermissions(galleryPermissions, galleryRequestCode)
    }
}

/**
 * A denied grant or an unknown request code does nothing.
 */
fun MessagesFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        TAKE_PHOTO_REQUEST_CODE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                takePhoto()
            }
        }

        galleryRequestCode -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pickImageFromGallery()
            }
        }
        else -> {
        }
    }
}
