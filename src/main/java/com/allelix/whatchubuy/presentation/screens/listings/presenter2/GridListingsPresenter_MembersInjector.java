package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;

import dagger.MembersInjector;

/**
 * Writes GridListingsPresenter's package-private fields directly, so both classes must share a
 * package.
 */
public final class GridListingsPresenter_MembersInjector implements MembersInjector<GridListingsPresenter> {

  public static void injectListingsStore(
      GridListingsPresenter instance,
      com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore) {
    instance.listingsStore = listingsStore;
  }

  public static void injectSession(GridListingsPresenter instance, CounterController session) {
    instance.session = session;
  }
}
