/*
 * Sets two package-visible fields of a SharePresenterImpl from Dagger providers: the search
 * repository goes into wishlistService and the link service into shareLinkInteractor.
 * injectMembers takes one value from each provider per call and passes it to the static setters.
 * Those setters can also be called directly with ready values.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.domain.interactors.links.LinkService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWishlistMembersInjector implements MembersInjector<SharePresenterImpl> {
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<LinkService> shareLinkInteractorProvider;

    public ShareWishlistMembersInjector(Provider<SearchRepository> searchRepositoryProvider, Provider<LinkService> shareLinkInteractorProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.shareLinkInteractorProvider = shareLinkInteractorProvider;
    }

    @Override
    public void injectMembers(SharePresenterImpl instance) {
        // The two setters write separate fields, so their order does not matter.
        injectWishlist(instance, searchRepositoryProvider.get());
        injectLink(instance, shareLinkInteractorProvider.get());
    }


    public static void injectWishlist(SharePresenterImpl instance, SearchRepository searchRepository) {
        instance.wishlistService = searchRepository;
    }

    public static void injectLink(SharePresenterImpl instance, LinkService shareLinkInteractor) {
        instance.shareLinkInteractor = shareLinkInteractor;
    }
}
