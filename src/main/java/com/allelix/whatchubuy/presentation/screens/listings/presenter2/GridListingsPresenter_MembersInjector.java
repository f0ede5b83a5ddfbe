/*
 * Fills the listingsStore and session fields of a GridListingsPresenter, either from explicit
 * values through the static setters, which the factory calls, or from stored providers through
 * injectMembers.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GridListingsPresenter_MembersInjector implements MembersInjector<GridListingsPresenter> {

  /**
   * Writes the package-private field directly, replacing any earlier value.
   */
  public static void injectListingsStore(
      GridListingsPresenter instance,
      com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter listingsStore) {
    instance.listingsStore = listingsStore;
  }

  public static void injectSession(GridListingsPresenter instance, CounterController session) {
    instance.session = session;
  }

  private final Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;
  private final Provider<CounterController> sessionProvider;

  public GridListingsPresenter_MembersInjector(Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider, Provider<CounterController> sessionProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(GridListingsPresenter instance) {
    injectListingsStore(instance, listingsStoreProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
