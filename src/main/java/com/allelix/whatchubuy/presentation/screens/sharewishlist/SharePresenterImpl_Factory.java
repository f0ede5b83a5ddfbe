/*
 * Dagger factory that builds a SharePresenterImpl and supplies its two dependencies. Each call to
 * get creates a new presenter, pulls one SearchRepository and one LinkService from the providers
 * and passes them to ShareWishlistMembersInjector before returning the presenter.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.domain.interactors.links.LinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenterImpl_Factory implements Factory<SharePresenterImpl> {
  private final Provider<SearchRepository> wishlistServiceProvider;

  private final Provider<LinkService> shareLinkInteractorProvider;

  public SharePresenterImpl_Factory(
      Provider<SearchRepository> wishlistServiceProvider,
      Provider<LinkService> shareLinkInteractorProvider) {
    this.wishlistServiceProvider = wishlistServiceProvider;
    this.shareLinkInteractorProvider = shareLinkInteractorProvider;
  }

  @Override
  public SharePresenterImpl get() {
    // The no-argument constructor takes no services, so they are handed over afterwards; the
    // presenter must not be attached before both calls finish.
    SharePresenterImpl instance = new SharePresenterImpl();
    ShareWishlistMembersInjector.injectWishlist(instance, wishlistServiceProvider.get());
    ShareWishlistMembersInjector.injectLink(instance, shareLinkInteractorProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static SharePresenterImpl_Factory create(
      Provider<SearchRepository> wishlistServiceProvider,
      Provider<LinkService> shareLinkInteractorProvider) {
    return new SharePresenterImpl_Factory(wishlistServiceProvider, shareLinkInteractorProvider);
  }
}
