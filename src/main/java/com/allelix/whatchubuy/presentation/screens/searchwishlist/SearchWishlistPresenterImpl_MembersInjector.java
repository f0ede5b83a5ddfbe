package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.e.f.ItemLookup;

import d.b_2;

public final class SearchWishlistPresenterImpl_MembersInjector implements b_2<SearchWishlistPresenterImpl> {

  /**
   * Assigns the field directly, so userSearchRepository must not become private.
   */
  public static void injectUserSearchRepository(SearchWishlistPresenterImpl instance, ItemLookup userSearchRepository) {
    instance.userSearchRepository = userSearchRepository;
  }

}
