/*
 * Frames the map camera on the listing bounds once the MapView has been laid out, then stops
 * listening.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import android.view.ViewTreeObserver;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ListingsMapFragment fragment;
    final GoogleMap map;
    final LatLngBounds bounds;

    MapLayoutListener(ListingsMapFragment fragment, GoogleMap map, LatLngBounds bounds) {
        this.fragment = fragment;
        this.map = map;
        this.bounds = bounds;
    }

    @Override
    public void onGlobalLayout() {
        // By now the map has a size, so bounds with padding can be applied.
        fragment.animateCamera(map, bounds);
        // Removing itself after the first call stops later layouts, such as list scrolls or button
        // updates, from moving the camera again.
        fragment.mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
