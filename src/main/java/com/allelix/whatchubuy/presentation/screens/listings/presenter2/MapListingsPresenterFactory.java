/*
 * Builds a MapListingsPresenter by calling its no-argument constructor and then writing the store,
 * session and ads manager fields through the members injector's static setters. The constructor
 * only keeps the three providers; each get call asks every provider once, and create is a static
 * equivalent of the constructor.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.presentation.screens.listings.presenter.AdsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapListingsPresenterFactory implements Factory<MapListingsPresenter> {
  private final Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;

  private final Provider<CounterController> sessionProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public MapListingsPresenterFactory(
      Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      Provider<CounterController> sessionProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.sessionProvider = sessionProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public MapListingsPresenter get() {
    // The constructor sets no dependency, so all three injections must run before the instance is
    // returned; toViewState needs the ads manager for every non-empty page.
    MapListingsPresenter instance = new MapListingsPresenter();
    MapListingsPresenter_MembersInjector.injectListingsStore(instance, listingsStoreProvider.get());
    MapListingsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    MapListingsPresenter_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    return instance;
  }

  public static MapListingsPresenterFactory create(
      Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      Provider<CounterController> sessionProvider,
      Provider<AdsManager> adsManagerProvider) {
    // Passes the providers through unchanged and in order.
    return new MapListingsPresenterFactory(listingsStoreProvider, sessionProvider, adsManagerProvider);
  }
}
