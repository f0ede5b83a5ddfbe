/*
 * Checks and requests fine-location permission for SplashActivity and reports the outcome back to
 * it. requestLocationPermission either reports a grant that already exists at once or asks the
 * system using request code 8. handlePermissionResult is called from the activity's permission
 * callback; it ignores other request codes and chooses between the granted path, a settings prompt
 * and a retry prompt.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    private static final int PERMISSION_REQUEST_CODE = 8;

    private static final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

    static void requestLocationPermission(SplashActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, locationPermissions)) {
            activity.onLocationPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, locationPermissions, PERMISSION_REQUEST_CODE);
        }
    }

    static void handlePermissionResult(SplashActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.onLocationPermissionGranted();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, locationPermissions)) {
                activity.showOpenSettingsPrompt();
            } else {
                activity.showPermissionRequest();
            }
        }
    }
}
