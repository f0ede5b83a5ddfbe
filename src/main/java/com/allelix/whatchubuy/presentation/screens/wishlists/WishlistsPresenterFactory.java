/*
 * Builds wishlist presenters: each get call constructs a new presenter and fills its two
 * repository fields through the presenter's members injector, taking one value from each provider.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates presenter instances and injects their dependencies
 */
public final class WishlistsPresenterFactory implements Factory<WishlistsPresenterImpl> {
    private final Provider<SearchRepository> wishlistInteractorProvider;
    private final Provider<UserRepository> userInteractorProvider;

    public WishlistsPresenterFactory(Provider<SearchRepository> wishlistInteractorProvider, Provider<UserRepository> userInteractorProvider) {
        this.wishlistInteractorProvider = wishlistInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    /**
     * Only wraps the two providers; nothing is created or fetched until get is called.
     */
    public static WishlistsPresenterFactory create(Provider<SearchRepository> wishlistInteractorProvider, Provider<UserRepository> userInteractorProvider) {
        return new WishlistsPresenterFactory(wishlistInteractorProvider, userInteractorProvider);
    }

    @Override
    public WishlistsPresenterImpl get() {
        // The package-private no-argument constructor leaves both repository fields null, so they
        // must be injected before attach is called on the presenter.
        WishlistsPresenterImpl instance = new WishlistsPresenterImpl();
        WishlistsPresenterMembersInjector.injectWishlistInteractor(instance, wishlistInteractorProvider.get());
        WishlistsPresenterMembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
        return instance;
    }
}
