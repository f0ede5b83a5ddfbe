package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;

import dagger.MembersInjector;

/**
 * Sets package-visible fields directly; both must be set before attach or setLocation, which use
 * them without checks.
 */
public final class MapStorePresenterImpl_MembersInjector implements MembersInjector<MapStorePresenterImpl> {


    public static void injectGeocoder(MapStorePresenterImpl instance, AddressGeocoder geocoder) {
        instance.geocoder = geocoder;
    }

    public static void injectLocationRepository(MapStorePresenterImpl instance, 
            LocationProvider locationRepository) {
        instance.locationRepository = locationRepository;
    }
}
