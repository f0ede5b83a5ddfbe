package com.allelix.whatchubuy.domain.interactors.geocoder;

import com.allelix.whatchubuy.api.geocode.GeocodeClient;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector that writes straight into AddressGeocoder's package-private fields,
 * which only works because both classes share a package. injectMembers resolves both providers on
 * every call and overwrites any value already set. The static methods let AddressGeocoderFactory
 * set the fields without an injector instance.
 */
public final class AddressGeocoderMembersInjector implements MembersInjector<AddressGeocoder> {
  private final Provider<LocationProvider> apiClientProvider;
  private final Provider<GeocodeClient> geocoderApiProvider;

  public AddressGeocoderMembersInjector(Provider<LocationProvider> apiClientProvider, Provider<GeocodeClient> geocoderApiProvider) {
    this.apiClientProvider = apiClientProvider;
    this.geocoderApiProvider = geocoderApiProvider;
  }

  @Override
  public void injectMembers(AddressGeocoder instance) {
    injectClient(instance, apiClientProvider.get());
    injectGeocoderApi(instance, geocoderApiProvider.get());
  }

  public static void injectClient(AddressGeocoder instance, LocationProvider apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectGeocoderApi(AddressGeocoder instance, GeocodeClient geocoderApi) {
    instance.geocoderApi = geocoderApi;
  }
}
