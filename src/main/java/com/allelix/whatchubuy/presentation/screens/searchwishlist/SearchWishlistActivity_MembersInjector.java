package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import d.b_2;

public final class SearchWishlistActivity_MembersInjector implements b_2<SearchWishlistActivity> {

  /**
   * Sets the field directly, so presenter must not be private.
   */
  public static void injectPresenter(SearchWishlistActivity instance, SearchWishlistPresenter presenter) {
    instance.presenter = presenter;
  }

}
