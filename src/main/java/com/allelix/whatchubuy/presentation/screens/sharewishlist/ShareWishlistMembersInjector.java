package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.domain.interactors.links.LinkService;

import dagger.MembersInjector;

/**
 * Both setters write fields of SharePresenterImpl directly and overwrite any value set earlier.
 */
public final class ShareWishlistMembersInjector implements MembersInjector<SharePresenterImpl> {

    /**
     * Writes the wishlistService field, whose name differs from the method's.
     */
    public static void injectWishlist(SharePresenterImpl instance, SearchRepository searchRepository) {
        instance.wishlistService = searchRepository;
    }

    public static void injectLink(SharePresenterImpl instance, LinkService shareLinkInteractor) {
        instance.shareLinkInteractor = shareLinkInteractor;
    }
}
