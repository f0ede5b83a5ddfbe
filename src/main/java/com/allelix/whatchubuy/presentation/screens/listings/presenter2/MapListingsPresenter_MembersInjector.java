/*
 * Fills the listingsStore, session and adsManager fields of a MapListingsPresenter, either from
 * explicit values through the static setters, which MapListingsPresenterFactory calls, or from
 * three stored providers through injectMembers. Each setter assigns one package-private field
 * directly and replaces any earlier value.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.AdsManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapListingsPresenter_MembersInjector implements MembersInjector<MapListingsPresenter> {

  public static void injectListingsStore(
      MapListingsPresenter instance,
      com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore) {
    instance.listingsStore = listingsStore;
  }

  public static void injectSession(MapListingsPresenter instance, CounterController session) {
    instance.session = session;
  }

  /**
   * The presenter reads this field whenever a non-empty page is turned into state, so it must be
   * set before the first load.
   */
  public static void injectAdsManager(MapListingsPresenter instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  private final Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;
  private final Provider<CounterController> sessionProvider;
  private final Provider<AdsManager> adsManagerProvider;

  public MapListingsPresenter_MembersInjector(Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider, Provider<CounterController> sessionProvider, Provider<AdsManager> adsManagerProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.sessionProvider = sessionProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public void injectMembers(MapListingsPresenter instance) {
    // Asks each provider once per call, in the same order the factory injects: store, session, ads
    // manager.
    injectListingsStore(instance, listingsStoreProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
  }
}
