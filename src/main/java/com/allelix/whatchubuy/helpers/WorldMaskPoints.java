/*
 * Nine points trace a closed ring just inside the map's edges, inset by offset degrees, and serve
 * as the outer boundary of the shaded world mask.
 */
package com.allelix.whatchubuy.helpers;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

final class WorldMaskPoints extends ArrayList<LatLng> {

  final float offset;

  WorldMaskPoints(float offset) {
    super();
    this.offset = offset;
    add(new LatLng(90 - this.offset, -180 + offset));
    // Midpoints at latitude 0 and longitude 0 keep each edge under 180 degrees of longitude, so no
    // edge is drawn the short way across the antimeridian.
    add(new LatLng(0, -180 + offset));
    add(new LatLng(-90 + this.offset, -180 + this.offset));
    add(new LatLng(-90 + this.offset, 0));
    add(new LatLng(-90 + this.offset, 180 - this.offset));
    add(new LatLng(0, 180 - this.offset));
    add(new LatLng(90 - this.offset, 180 - this.offset));
    add(new LatLng(90 - this.offset, 0));
    // Repeats the first point to close the ring.
    add(new LatLng(90 - this.offset, -180 + this.offset));
  }
}
