package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.presentation.screens.searchwishlist.model.SearchWishlistViewModel;

import e.b.o;

public interface SearchWishlistView {

  o<String> searchTextChanges();

  /**
   * Receives codes from ErrorClassifier.classify in the presenter.
   */
  void showError(int errorType);

  void showState(SearchWishlistViewModel state);
}
