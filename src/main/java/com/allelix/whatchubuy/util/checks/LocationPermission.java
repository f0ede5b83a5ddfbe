/*
 * Reports whether fine location permission is granted; 0 is PackageManager.PERMISSION_GRANTED,
 * which checkSelfPermission returns on success.
 */
package com.allelix.whatchubuy.util.checks;

import android.content.Context;

public final class LocationPermission {

    public static boolean hasFineLocation(Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}
