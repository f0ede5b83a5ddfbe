package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;

import d.a.c_2;

import f.a.a_2;

/**
 * Every get() returns a new GridListingsPresenter, wired with listingsStore and session through
 * the members injector. Unlike the map factory, it has no ad manager.
 */
public final class GridListingsPresenterFactory implements c_2<GridListingsPresenter> {
  private final a_2<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;

  private final a_2<CounterController> sessionProvider;

  public GridListingsPresenterFactory(
      a_2<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      a_2<CounterController> sessionProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GridListingsPresenter get() {
    // Both injected fields stay null until the calls below run. pageStore and the subscription
    // holders are created by the presenter itself.
    GridListingsPresenter instance = new GridListingsPresenter();
    GridListingsPresenter_MembersInjector.injectListingsStore(instance, listingsStoreProvider.get());
    GridListingsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static GridListingsPresenterFactory create(
      a_2<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      a_2<CounterController> sessionProvider) {
    return new GridListingsPresenterFactory(listingsStoreProvider, sessionProvider);
  }
}
