package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.StringListPresenter;

import dagger.MembersInjector;

/**
 * Static setters that write ListingsPresenter's package-private fields directly, so they must stay
 * in the presenter's package. Each touches one field, so call order does not matter, but a later
 * call overwrites an earlier value.
 */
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
    // The parameter type is the ListingsPresenter from the presenter package, not the presenter2
    // class being injected, hence the full name.
    instance.listingsStore = listingsStore;
  }

  public static void injectSession(ListingsPresenter instance, CounterController session) {
    instance.session = session;
  }

  public static void injectPreferences(ListingsPresenter instance, StringListPresenter preferences) {
    instance.preferences = preferences;
  }
}
