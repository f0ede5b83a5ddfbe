/*
 * Dagger members injector that sets userSearchRepository on a SearchWishlistPresenterImpl from its
 * provider. The static injectUserSearchRepository is also what SearchWishlistPresenter_Factory
 * calls when it builds an instance.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.e.f.ItemLookup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWishlistPresenterImpl_MembersInjector implements MembersInjector<SearchWishlistPresenterImpl> {
  private final Provider<ItemLookup> userSearchRepositoryProvider;

  public SearchWishlistPresenterImpl_MembersInjector(Provider<ItemLookup> userSearchRepositoryProvider) {
    this.userSearchRepositoryProvider = userSearchRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchWishlistPresenterImpl instance) {
    // The provider is queried once for each injectMembers call.
    injectUserSearchRepository(instance, userSearchRepositoryProvider.get());
  }


  public static void injectUserSearchRepository(SearchWishlistPresenterImpl instance, ItemLookup userSearchRepository) {
    instance.userSearchRepository = userSearchRepository;
  }

}
