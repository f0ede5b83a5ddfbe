/*
 * Defines the map step's presenter: setLocation takes each resting camera centre, and confirm
 * checks the state and reports to the attached view.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.presentation.base.Presenter;
import com.allelix.whatchubuy.geo.LatLon;

public interface MapStorePresenter extends Presenter<MapStoreView> {

    void setLocation(LatLon coordinates);

    /**
     * Leads to an error dialog or confirmLocation on the view. It does nothing when no view is
     * attached.
     */
    void confirm();
}
