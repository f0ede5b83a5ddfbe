/*
 * Dagger factory that builds an AddressGeocoder with its no-arg constructor and then fills both
 * package-private fields through the static methods of AddressGeocoderMembersInjector. The
 * instance is therefore complete before it is returned. Each get() creates a new geocoder and
 * resolves both providers once.
 */
package com.allelix.whatchubuy.domain.interactors.geocoder;

import com.allelix.whatchubuy.api.geocode.GeocodeClient;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressGeocoderFactory implements Factory<AddressGeocoder> {
  private final Provider<LocationProvider> clientProvider;

  private final Provider<GeocodeClient> geocoderApiProvider;

  public AddressGeocoderFactory(Provider<LocationProvider> clientProvider, Provider<GeocodeClient> geocoderApiProvider) {
    this.clientProvider = clientProvider;
    this.geocoderApiProvider = geocoderApiProvider;
  }

  @Override
  public AddressGeocoder get() {
    // Assigning the fields after construction is required, because the constructor leaves
    // apiClient and geocoderApi null.
    AddressGeocoder instance = new AddressGeocoder();
    AddressGeocoderMembersInjector.injectClient(instance, clientProvider.get());
    AddressGeocoderMembersInjector.injectGeocoderApi(instance, geocoderApiProvider.get());
    return instance;
  }

  public static AddressGeocoderFactory create(Provider<LocationProvider> clientProvider, Provider<GeocodeClient> geocoderApiProvider) {
    return new AddressGeocoderFactory(clientProvider, geocoderApiProvider);
  }
}
