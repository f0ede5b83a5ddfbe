/*
 * Dagger factory that builds a new SearchWishlistPresenterImpl on every get() and then fills its
 * repository field. The field is set after construction because the presenter takes its dependency
 * by field injection, not through its constructor.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.e.f.ItemLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchWishlistPresenter_Factory implements Factory<SearchWishlistPresenterImpl> {

  private final Provider<ItemLookup> repositoryProvider;

  public SearchWishlistPresenter_Factory(Provider<ItemLookup> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchWishlistPresenter_Factory create(Provider<ItemLookup> repositoryProvider) {
    return new SearchWishlistPresenter_Factory(repositoryProvider);
  }

  @Override
  public SearchWishlistPresenterImpl get() {
    // The no-argument constructor is package-private, which this same-package factory can reach.
    SearchWishlistPresenterImpl instance = new SearchWishlistPresenterImpl();
    // The provider is queried on every get(), so each presenter receives whatever instance the
    // provider hands out then.
    SearchWishlistPresenterImpl_MembersInjector.injectUserSearchRepository(instance, repositoryProvider.get());
    return instance;
  }

}
