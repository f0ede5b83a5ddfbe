/*
 * Immutable state for the wishlist search screen: the current user search, which may be null, and
 * a loading flag. Each with or clear method copies this state through toBuilder and returns a new
 * instance. withUserSearch and clear also end loading, while withLoading changes only the flag, so
 * empty() and clear() give equal values.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist.model;

import com.allelix.whatchubuy.image2.UserSearch;

public abstract class SearchWishlistViewModel {
  public static SearchWishlistViewModel empty() {
    return new SearchWishlistViewModelValue.Builder()
      .setUserSearch(null)
      .setLoading(false)
      .build();
  }

  public SearchWishlistViewModel withUserSearch(UserSearch userSearch) {
    return this.toBuilder()
      .setUserSearch(userSearch)
      .setLoading(false)
      .build();
  }

  public SearchWishlistViewModel clear() {
    return this.toBuilder()
      .setUserSearch(null)
      .setLoading(false)
      .build();
  }

  public SearchWishlistViewModel withLoading(boolean loading) {
    return this.toBuilder().setLoading(loading).build();
  }

  public abstract UserSearch getUserSearch();
  public abstract boolean getLoading();

  abstract Builder toBuilder();

  static
  abstract class Builder {
    abstract Builder setUserSearch(UserSearch value);

    abstract Builder setLoading(boolean value);

    abstract SearchWishlistViewModel build();
  }
}
