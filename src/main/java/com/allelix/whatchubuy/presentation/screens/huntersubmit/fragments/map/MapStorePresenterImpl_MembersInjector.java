/*
 * Assigns the presenter's geocoder and locationRepository fields. Its static methods are used by
 * MapStorePresenterImpl_Factory, and injectMembers handles an existing instance.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapStorePresenterImpl_MembersInjector implements MembersInjector<MapStorePresenterImpl> {


    /**
     * Writes the package-visible field directly. Setting it after attach would not affect lookups
     * that are already running.
     */
    public static void injectGeocoder(MapStorePresenterImpl instance, AddressGeocoder geocoder) {
        instance.geocoder = geocoder;
    }

    public static void injectLocationRepository(MapStorePresenterImpl instance, 
            LocationProvider locationRepository) {
        instance.locationRepository = locationRepository;
    }

  private final Provider<AddressGeocoder> geocoderProvider;
  private final Provider<LocationProvider> locationRepositoryProvider;

  public MapStorePresenterImpl_MembersInjector(Provider<AddressGeocoder> geocoderProvider, Provider<LocationProvider> locationRepositoryProvider) {
    this.geocoderProvider = geocoderProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public void injectMembers(MapStorePresenterImpl instance) {
    // Each call takes one value from each provider, in the same order the factory uses.
    injectGeocoder(instance, geocoderProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }
}
