package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds a new presenter on every get(); dependencies are injected after construction, so the
 * constructor must not use them.
 */
public final class MapStorePresenterImpl_Factory implements c_2<MapStorePresenterImpl> {

    private final a_2<AddressGeocoder> geocoderProvider;

    private final a_2<LocationProvider> locationRepositoryProvider;

    public MapStorePresenterImpl_Factory(a_2<AddressGeocoder> geocoderProvider,
            a_2<LocationProvider> locationRepositoryProvider) {
        this.geocoderProvider = geocoderProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public MapStorePresenterImpl get() {
        
        MapStorePresenterImpl instance = new MapStorePresenterImpl();
        MapStorePresenterImpl_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
        MapStorePresenterImpl_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());

        return instance;
    }

    public static MapStorePresenterImpl_Factory create(a_2<AddressGeocoder> geocoderProvider,
            a_2<LocationProvider> locationRepositoryProvider) {

        return new MapStorePresenterImpl_Factory(geocoderProvider, locationRepositoryProvider);
    }
}
