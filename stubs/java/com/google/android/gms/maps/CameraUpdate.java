// Stand-in for com.google.android.gms:play-services-maps: the served library draws nothing without Google Play services (not on this machine or under Robolectric); called members only, drawn plainly.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move: to a point at a zoom, or to fit a box. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width;
    final int height;
    final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
