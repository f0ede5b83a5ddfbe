/*
 * Supplies the feed fragment's presenter for Dagger member injection. A provider yields the
 * presenter and the static setter writes it straight into the fragment's package-private field.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsFeedPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedPresenterInjector implements MembersInjector<ListingsFeedFragment> {
    /**
     * Assigns the field directly, so the fragment must be in this package for the field to be
     * visible.
     */
    public static void injectPresenter(ListingsFeedFragment fragment, ListingsFeedPresenter presenter) {
        fragment.presenter = presenter;
    }

  private final Provider<ListingsFeedPresenter> presenterProvider;

  public FeedPresenterInjector(Provider<ListingsFeedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ListingsFeedFragment instance) {
    // Asks the provider again on each call, so whether fragments share a presenter depends on how
    // that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }
}
