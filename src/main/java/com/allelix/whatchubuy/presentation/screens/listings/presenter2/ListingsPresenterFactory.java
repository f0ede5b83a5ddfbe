/*
 * Builds a ListingsPresenter by calling its no-argument constructor and writing six fields through
 * ListingsPresenter_MembersInjector's static setters. The constructor only stores the providers;
 * get asks each of the six once per call, so every presenter receives whatever the providers
 * return at that moment. create is a static equivalent of the constructor, taking the providers in
 * the same order.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.StringListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingsPresenterFactory implements Factory<ListingsPresenter> {
  /**
   * Each provider pairs with one presenter field of the same type; the order here matches the
   * constructor and create parameters.
   */
  private final Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;

  private final Provider<UserRepository> geoLocationProvider;

  private final Provider<CounterController> sessionProvider;

  private final Provider<StringListPresenter> preferencesProvider;

  private final Provider<AddressGeocoder> geocoderProvider;

  private final Provider<AnalyticsEvents> analyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public ListingsPresenterFactory(
      Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      Provider<UserRepository> geoLocationProvider,
      Provider<CounterController> sessionProvider,
      Provider<StringListPresenter> preferencesProvider,
      Provider<AddressGeocoder> geocoderProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.geoLocationProvider = geoLocationProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.geocoderProvider = geocoderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListingsPresenter get() {
    // The constructor sets no dependencies, so every injection must run before the instance is
    // returned; fields are assigned store first and analytics last.
    ListingsPresenter instance = new ListingsPresenter();
    ListingsPresenter_MembersInjector.injectListingsStore(instance, listingsStoreProvider.get());
    ListingsPresenter_MembersInjector.injectGeoLocation(instance, geoLocationProvider.get());
    ListingsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    ListingsPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ListingsPresenter_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
    ListingsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ListingsPresenterFactory create(
      Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      Provider<UserRepository> geoLocationProvider,
      Provider<CounterController> sessionProvider,
      Provider<StringListPresenter> preferencesProvider,
      Provider<AddressGeocoder> geocoderProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    // Passes the providers through unchanged and in the same order.
    return new ListingsPresenterFactory(listingsStoreProvider, geoLocationProvider, sessionProvider, preferencesProvider, geocoderProvider, analyticsProvider);
  }
}
