package com.allelix.whatchubuy.presentation.screens.wishlists;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * Creates presenter instances and injects their dependencies
 */
public final class WishlistsPresenterFactory implements c_2<WishlistsPresenterImpl> {
    private final a_2<SearchRepository> wishlistInteractorProvider;
    private final a_2<UserRepository> userInteractorProvider;

    public WishlistsPresenterFactory(a_2<SearchRepository> wishlistInteractorProvider, a_2<UserRepository> userInteractorProvider) {
        this.wishlistInteractorProvider = wishlistInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
    }

    /**
     * Static creator; it does the same as the constructor.
     */
    public static WishlistsPresenterFactory create(a_2<SearchRepository> wishlistInteractorProvider, a_2<UserRepository> userInteractorProvider) {
        return new WishlistsPresenterFactory(wishlistInteractorProvider, userInteractorProvider);
    }

    @Override
    public WishlistsPresenterImpl get() {
        WishlistsPresenterImpl instance = new WishlistsPresenterImpl();
        // Both interactors are set before the presenter is returned, because attach and refresh
        // use them.
        WishlistsPresenterMembersInjector.injectWishlistInteractor(instance, wishlistInteractorProvider.get());
        WishlistsPresenterMembersInjector.injectUserInteractor(instance, userInteractorProvider.get());
        return instance;
    }
}
