package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import d.b_2;

/**
 * Injects the presenter's dependencies
 */
public final class WishlistsPresenterMembersInjector implements b_2<WishlistsPresenterImpl> {

    /**
     * Writes the package-private field directly. There is no null check, so a null repository
     * fails only on first use.
     */
    public static void injectWishlistInteractor(WishlistsPresenterImpl instance, SearchRepository wishlistInteractor) {
        instance.wishlistInteractor = wishlistInteractor;
    }

    public static void injectUserInteractor(WishlistsPresenterImpl instance, UserRepository userInteractor) {
        instance.userInteractor = userInteractor;
    }
}
