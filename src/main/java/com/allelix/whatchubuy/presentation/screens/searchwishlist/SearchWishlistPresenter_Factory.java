package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.e.f.ItemLookup;

import d.a.c_2;

import f.a.a_2;

public final class SearchWishlistPresenter_Factory implements c_2<SearchWishlistPresenterImpl> {

  private final a_2<ItemLookup> repositoryProvider;

  public SearchWishlistPresenter_Factory(a_2<ItemLookup> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static SearchWishlistPresenter_Factory create(a_2<ItemLookup> repositoryProvider) {
    return new SearchWishlistPresenter_Factory(repositoryProvider);
  }

  /**
   * Each call builds a new presenter through the package-private constructor and injects the
   * lookup from repositoryProvider.get().
   */
  @Override
  public SearchWishlistPresenterImpl get() {
    SearchWishlistPresenterImpl instance = new SearchWishlistPresenterImpl();
    SearchWishlistPresenterImpl_MembersInjector.injectUserSearchRepository(instance, repositoryProvider.get());
    return instance;
  }

}
