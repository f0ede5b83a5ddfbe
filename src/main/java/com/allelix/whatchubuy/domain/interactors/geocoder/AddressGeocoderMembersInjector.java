package com.allelix.whatchubuy.domain.interactors.geocoder;

import com.allelix.whatchubuy.api.geocode.GeocodeClient;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import d.b_2;

/**
 * Assigns AddressGeocoder's package-private fields directly, so it must stay in the same package.
 */
public final class AddressGeocoderMembersInjector implements b_2<AddressGeocoder> {
  public static void injectClient(AddressGeocoder instance, LocationProvider apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectGeocoderApi(AddressGeocoder instance, GeocodeClient geocoderApi) {
    instance.geocoderApi = geocoderApi;
  }
}
