/*
 * Builds a GridListingsPresenter by calling its no-argument constructor and then writing the store
 * and session fields through the members injector's static setters. Each get call asks both
 * providers once, so dependencies are resolved when a presenter is created, not when the factory
 * is built.
 */
package com.allelix.whatchubuy.presentation.screens.listings.presenter2;

import com.allelix.whatchubuy.e.f.CounterController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GridListingsPresenterFactory implements Factory<GridListingsPresenter> {
  private final Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider;

  private final Provider<CounterController> sessionProvider;

  public GridListingsPresenterFactory(
      Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      Provider<CounterController> sessionProvider) {
    this.listingsStoreProvider = listingsStoreProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GridListingsPresenter get() {
    // The constructor sets no dependencies, so both injections must run before the instance is
    // handed out.
    GridListingsPresenter instance = new GridListingsPresenter();
    GridListingsPresenter_MembersInjector.injectListingsStore(instance, listingsStoreProvider.get());
    GridListingsPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static GridListingsPresenterFactory create(
      Provider<com.allelix.whatchubuy.presentation.screens.listings.presenter.ListingsPresenter> listingsStoreProvider,
      Provider<CounterController> sessionProvider) {
    // Equivalent to calling the constructor directly with the same providers.
    return new GridListingsPresenterFactory(listingsStoreProvider, sessionProvider);
  }
}
