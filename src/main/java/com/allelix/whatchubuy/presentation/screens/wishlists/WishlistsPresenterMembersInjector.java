/*
 * Assigns the presenter's two package-private repository fields, either from providers or from
 * given values; the factory uses the static setters to fill a presenter it has just built.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter's dependencies
 */
public final class WishlistsPresenterMembersInjector implements MembersInjector<WishlistsPresenterImpl> {
    private final Provider<SearchRepository> wishlistInteractorProvider;
    private final Provider<UserRepository> userInteractorProvider;

    public WishlistsPresenterMembersInjector(Provider<SearchRepository> wishlistInteractorProvider, Provider<UserRepository> userInteractorProvider) {
        this.wishlistInteractorProvider = wishlistInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    @Override
    public void injectMembers(WishlistsPresenterImpl instance) {
        // Takes a fresh value from each provider on every call; the two fields are set
        // independently of each other.
        injectWishlistInteractor(instance, wishlistInteractorProvider.get());
        injectUserInteractor(instance, userInteractorProvider.get());
    }

    /**
     * Plain field assignments with no null checks.
     */
    public static void injectWishlistInteractor(WishlistsPresenterImpl instance, SearchRepository wishlistInteractor) {
        instance.wishlistInteractor = wishlistInteractor;
    }

    public static void injectUserInteractor(WishlistsPresenterImpl instance, UserRepository userInteractor) {
        instance.userInteractor = userInteractor;
    }
}
