/*
 * Receives the fused provider's update for one getLocation subscription and turns the reported
 * location into a LatLon, emitted as the Single's success value.
 */
package com.allelix.whatchubuy.location.provider;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.allelix.whatchubuy.geo.LatLon;

import io.reactivex.SingleEmitter;

class LocationResultCallback extends LocationCallback {

  final LocationProvider locationProvider;
  final SingleEmitter<LatLon> emitter;

  LocationResultCallback(LocationProvider locationProvider, SingleEmitter<LatLon> emitter) {
    this.locationProvider = locationProvider;
    this.emitter = emitter;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    // Only the newest location in the result is used; a callback arriving after the Single has
    // already succeeded is ignored by the emitter.
    Location location = locationResult.getLastLocation();
    LatLon latLon = new LatLon(
        location.getLatitude(),
        location.getLongitude()
    );
    emitter.onSuccess(latLon);
  }
}
