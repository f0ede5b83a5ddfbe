/*
 * Gates opening the camera and the gallery behind a storage permission. If the permission is
 * already held the activity's opener runs at once. Otherwise a request goes out tagged 2 for the
 * camera or 3 for the gallery, and onPermissionResult uses that tag to call the same opener once
 * the user grants it. Both arrays hold the same single permission, so granting one request also
 * satisfies the other.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HunterSubmissionPermissions {

    private static final String[] cameraPermissions =
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] galleryPermissions =
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static void requestCamera(HunterSubmissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.openCamera();
        } else {
            // Request code 2 must match case 2 in onPermissionResult, or a grant would not open
            // the camera.
            ActivityCompat.requestPermissions(
                activity,
                cameraPermissions,
                2);
        }
    }

    static void requestGallery(HunterSubmissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, galleryPermissions)) {
            activity.openGalleryPicker();
        } else {
            // Request code 3 pairs with case 3 below.
            ActivityCompat.requestPermissions(
                activity,
                galleryPermissions,
                3);
        }
    }

    static void onPermissionResult(HunterSubmissionActivity activity, int requestCode,
                                   int[] grantResults) {
        // Requests with other codes are ignored, and a denial opens nothing and gives the user no
        // feedback.
        switch (requestCode) {
            case 2:
                // Passes only when every entry in grantResults is a grant.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openCamera();
                }
                break;
            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.openGalleryPicker();
                }
        }
    }
}
