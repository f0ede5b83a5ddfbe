/*
 * Checks the storage permission before the fragment opens the camera or the gallery. If the
 * permission is already held, the matching open call runs at once. Otherwise the fragment asks for
 * it, and the answer comes back through the fragment's onRequestPermissionsResult into
 * handlePermissionResult. That method opens the same source only when the grant results pass
 * verifyPermissions.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {

  private static final String[] CAMERA_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};
  private static final String[] GALLERY_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

  static void requestCameraPermission(ProvideDetailsFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), CAMERA_PERMISSIONS)) {
      fragment.openCamera();
    } else {
      fragment.requestPermissions(CAMERA_PERMISSIONS, 6);
    }
  }

  static void requestGalleryPermission(ProvideDetailsFragment fragment) {
    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), GALLERY_PERMISSIONS)) {
      fragment.openGallery();
    } else {
      fragment.requestPermissions(GALLERY_PERMISSIONS, 7);
    }
  }

  // Request code 6 belongs to the camera request, 7 to the gallery request.
  static void handlePermissionResult(ProvideDetailsFragment fragment, int requestCode, int[] grantResults) {
    // Any other request code falls through and is ignored. A denial also does nothing, so the user
    // simply stays on the screen with no picture added.
    switch (requestCode) {
      case 6:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.openCamera();
        }
        return;
      case 7:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          fragment.openGallery();
        }
        return;
    }
  }
}
