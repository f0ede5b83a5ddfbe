/*
 * Sets the presenter field of a wishlists activity, either from a provider or from a presenter
 * passed in directly.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter
 */
public final class WishlistsActivityMembersInjector implements MembersInjector<WishlistsActivity> {
    private final Provider<WishlistsPresenter> presenterProvider;

    public WishlistsActivityMembersInjector(Provider<WishlistsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WishlistsActivity instance) {
        // Asks the provider for a presenter on each call, so whether instances are shared depends
        // on that provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(WishlistsActivity instance, WishlistsPresenter presenter) {
        instance.presenter = presenter;
    }
}
