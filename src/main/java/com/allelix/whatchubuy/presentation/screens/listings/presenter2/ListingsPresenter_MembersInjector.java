/*
 * Writes the six dependency fields of a ListingsPresenter, either from explicit values through the
 * static setters, which ListingsPresenterFactory calls, or from six stored providers through
 * injectMembers. Each setter assigns one package-private field directly and replaces any value
 * already there, so the two routes give the same result.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.StringListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListingsPresenter_MembersInjector implements MembersInjector<ListingsPresenter> {

  public static void injectGeoLocation(ListingsPresenter instance, UserRepository geoLocation) {
    instance.geoLocation = geoLocation;
  }

  public static void injectAnalytics(ListingsPresenter instance, AnalyticsEvents analytics) {
    instance.analytics = analytics;
  }

  public static void injectGeocoder(ListingsPresenter instance, AddressGeocoder geocoder) {
    instance.geocoder = geocoder;
  }

  public static void injectListingsStore(
      ListingsPresenter instance,
      com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore) {
    instance.listingsStore = listingsStore;
  }

  public static void injectSession(ListingsPresenter instance, CounterController session) {
    instance.session = session;
  }

  public static void injectPreferences(ListingsPresenter instance, StringListPresenter preferences) {
    instance.preferences = preferences;
  }

  private final Provider<UserRepository> geoLocationProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;
  private final Provider<AddressGeocoder> geocoderProvider;
  private final Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;
  private final Provider<CounterController> sessionProvider;
  private final Provider<StringListPresenter> preferencesProvider;

  /**
   * Parameter order differs from ListingsPresenterFactory: geoLocation comes first here and the
   * store fourth, so callers must match providers to positions accordingly.
   */
  public ListingsPresenter_MembersInjector(Provider<UserRepository> geoLocationProvider, Provider<AnalyticsEvents> analyticsProvider, Provider<AddressGeocoder> geocoderProvider, Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider, Provider<CounterController> sessionProvider, Provider<StringListPresenter> preferencesProvider) {
    this.geoLocationProvider = geoLocationProvider;
    this.analyticsProvider = analyticsProvider;
    this.geocoderProvider = geocoderProvider;
    this.listingsStoreProvider = listingsStoreProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ListingsPresenter instance) {
    // Asks each provider once per call, in the order geoLocation, analytics, geocoder, store,
    // session, preferences; only the assignment order differs from the factory's.
    injectGeoLocation(instance, geoLocationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectGeocoder(instance, geocoderProvider.get());
    injectListingsStore(instance, listingsStoreProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
