/*
 * Defines the callbacks MapStorePresenterImpl makes on the map screen: moving the camera, showing
 * the address, reporting a confirmed choice, and the two error cases.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel.MapStoreViewModel;

public interface MapStoreView {

    void showLocation(LatLon coordinates);

    /**
     * Called only after confirm has checked that the location is set and the address is not empty.
     */
    void confirmLocation(LatLon location, String address);

    void showAddress(MapStoreViewModel address);

    void showLocationError();

    void showAddressError();
}
