// Stand-in for com.google.android.gms:play-services-maps: the served library draws nothing without Google Play services (not on this machine or under Robolectric); called members only, drawn plainly.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
