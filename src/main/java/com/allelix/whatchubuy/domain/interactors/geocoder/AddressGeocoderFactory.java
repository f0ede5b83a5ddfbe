package com.allelix.whatchubuy.domain.interactors.geocoder;

import com.allelix.whatchubuy.api.geocode.GeocodeClient;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.a.c_2;

import f.a.a_2;

public final class AddressGeocoderFactory implements c_2<AddressGeocoder> {
  private final a_2<LocationProvider> clientProvider;

  private final a_2<GeocodeClient> geocoderApiProvider;

  public AddressGeocoderFactory(a_2<LocationProvider> clientProvider, a_2<GeocodeClient> geocoderApiProvider) {
    this.clientProvider = clientProvider;
    this.geocoderApiProvider = geocoderApiProvider;
  }

  /**
   * Builds a new instance on every call and sets both fields before returning it.
   */
  @Override
  public AddressGeocoder get() {
    AddressGeocoder instance = new AddressGeocoder();
    // clientProvider fills the apiClient field and geocoderApiProvider fills geocoderApi; the
    // names differ from the types supplied.
    AddressGeocoderMembersInjector.injectClient(instance, clientProvider.get());
    AddressGeocoderMembersInjector.injectGeocoderApi(instance, geocoderApiProvider.get());
    return instance;
  }

  public static AddressGeocoderFactory create(a_2<LocationProvider> clientProvider, a_2<GeocodeClient> geocoderApiProvider) {
    return new AddressGeocoderFactory(clientProvider, geocoderApiProvider);
  }
}
