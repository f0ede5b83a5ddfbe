/*
 * Supplies the map fragment's presenter for Dagger member injection. A provider yields the
 * presenter and the static setter writes it into the fragment's package-private field.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapPresenterInjector implements MembersInjector<ListingsMapFragment> {
    /**
     * Works only from this package, because ListingsMapFragment.presenter has no access modifier.
     */
    public static void injectPresenter(ListingsMapFragment fragment, ListingsMapPresenter presenter) {
        fragment.presenter = presenter;
    }

  private final Provider<ListingsMapPresenter> presenterProvider;

  public MapPresenterInjector(Provider<ListingsMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ListingsMapFragment instance) {
    // Asks the provider again on each call, so a new fragment may or may not share a presenter,
    // depending on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }
}
