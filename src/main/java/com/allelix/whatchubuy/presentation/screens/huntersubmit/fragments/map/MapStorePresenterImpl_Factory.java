/*
 * Builds a MapStorePresenterImpl by calling its no-argument constructor and then setting the
 * geocoder and location provider through MapStorePresenterImpl_MembersInjector. Each get asks both
 * providers again.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapStorePresenterImpl_Factory implements Factory<MapStorePresenterImpl> {

    private final Provider<AddressGeocoder> geocoderProvider;

    private final Provider<LocationProvider> locationRepositoryProvider;

    public MapStorePresenterImpl_Factory(Provider<AddressGeocoder> geocoderProvider,
            Provider<LocationProvider> locationRepositoryProvider) {
        this.geocoderProvider = geocoderProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    @Override
    public MapStorePresenterImpl get() {
        
        // The constructor takes no arguments, so dependencies are set afterwards as fields. Until
        // both inject calls finish, they are null.
        MapStorePresenterImpl instance = new MapStorePresenterImpl();
        MapStorePresenterImpl_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
        MapStorePresenterImpl_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());

        return instance;
    }

    /**
     * Static entry point that simply wraps the two providers. Nothing is resolved until get is
     * called.
     */
    public static MapStorePresenterImpl_Factory create(Provider<AddressGeocoder> geocoderProvider,
            Provider<LocationProvider> locationRepositoryProvider) {

        return new MapStorePresenterImpl_Factory(geocoderProvider, locationRepositoryProvider);
    }
}
