package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.StringListPresenter;

import d.a.c_2;

import f.a.a_2;

/**
 * Every get() builds a new ListingsPresenter. Each of the six providers is asked exactly once per
 * get(), in the order of the inject calls.
 */
public final class ListingsPresenterFactory implements c_2<ListingsPresenter> {
  private final a_2<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;

  private final a_2<UserRepository> geoLocationProvider;

  private final a_2<CounterController> sessionProvider;

  private final a_2<StringListPresenter> preferencesProvider;

  private final a_2<AddressGeocoder> geocoderProvider;

  private final a_2<AnalyticsEvents> analyticsProvider;

  /**
   * Only stores the six providers and calls none of them, so creating the factory resolves no
   * dependencies.
   */
  public ListingsPresenterFactory(
      a_2<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      a_2<UserRepository> geoLocationProvider,
      a_2<CounterController> sessionProvider,
      a_2<StringListPresenter> preferencesProvider,
      a_2<AddressGeocoder> geocoderProvider,
      a_2<AnalyticsEvents> analyticsProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.geoLocationProvider = geoLocationProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.geocoderProvider = geocoderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListingsPresenter get() {
    // All six fields are null after the constructor. attach reaches listingsStore and, through
    // trackView, analytics, so every inject call must finish before attach.
    ListingsPresenter instance = new ListingsPresenter();
    ListingsPresenter_MembersInjector.injectListingsStore(instance, listingsStoreProvider.get());
    ListingsPresenter_MembersInjector.injectGeoLocation(instance, geoLocationProvider.get());
    ListingsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    ListingsPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    ListingsPresenter_MembersInjector.injectGeocoder(instance, geocoderProvider.get());
    ListingsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static shorthand with the same argument order as the constructor. Nothing is resolved until
   * get().
   */
  public static ListingsPresenterFactory create(
      a_2<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      a_2<UserRepository> geoLocationProvider,
      a_2<CounterController> sessionProvider,
      a_2<StringListPresenter> preferencesProvider,
      a_2<AddressGeocoder> geocoderProvider,
      a_2<AnalyticsEvents> analyticsProvider) {
    return new ListingsPresenterFactory(listingsStoreProvider, geoLocationProvider, sessionProvider, preferencesProvider, geocoderProvider, analyticsProvider);
  }
}
