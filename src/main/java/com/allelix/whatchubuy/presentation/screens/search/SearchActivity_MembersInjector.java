package com.allelix.whatchubuy.presentation.screens.search;

import d.b_2;

public final class SearchActivity_MembersInjector implements b_2<SearchActivity> {
  /**
   * Assigns the presenter field directly, so that field must stay non-private.
   */
  public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
