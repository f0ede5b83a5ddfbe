/*
 * Contract the presenter uses to read search text from the screen and to push error types and
 * complete states back to it.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.presentation.screens.searchwishlist.model.SearchWishlistViewModel;

import io.reactivex.Observable;

public interface SearchWishlistView {

  Observable<String> searchTextChanges();

  /**
   * Receives the value produced by ErrorClassifier.classifyError for a failed lookup.
   */
  void showError(int errorType);

  void showState(SearchWishlistViewModel state);
}
