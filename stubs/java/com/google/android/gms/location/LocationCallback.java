// Stand-in for play-services-location (com.google.android.gms.location): receives location fixes.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
