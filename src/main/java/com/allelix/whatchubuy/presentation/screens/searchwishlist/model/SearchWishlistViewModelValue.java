/*
 * The only concrete SearchWishlistViewModel shown here. It holds both values in final fields and
 * has value-based equals, hashCode and toString, plus a Builder that the abstract type's factory
 * methods use.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist.model;

import com.allelix.whatchubuy.image2.UserSearch;

final class SearchWishlistViewModelValue extends SearchWishlistViewModel {
  private final UserSearch userSearch;
  private final boolean loading;

  private SearchWishlistViewModelValue(UserSearch userSearch, boolean loading) {
    this.userSearch = userSearch;
    this.loading = loading;
  }

  @Override
  public UserSearch getUserSearch() {
    return userSearch;
  }

  @Override
  public boolean getLoading() {
    return loading;
  }

  @Override
  SearchWishlistViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SearchWishlistViewModel through its getters, so the concrete class does
    // not matter; a null userSearch equals only another null.
    if (o instanceof SearchWishlistViewModel) {
      SearchWishlistViewModel that = (SearchWishlistViewModel) o;
      return (userSearch == null ? that.getUserSearch() == null : userSearch.equals(that.getUserSearch()))
        && loading == that.getLoading();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying by 1000003 between fields mixes them; 1231 and 1237 are the values
    // Boolean.hashCode gives for true and false.
    h *= 1000003;
    h ^= (userSearch == null) ? 0 : userSearch.hashCode();
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "SearchWishlistViewModel{userSearch=" + userSearch + ", loading=" + loading + "}";
  }

  static final class Builder extends SearchWishlistViewModel.Builder {
    private UserSearch userSearch;
    /**
     * Boxed so build can tell an unset flag (null) from false; userSearch has no such check and
     * may stay null.
     */
    private Boolean loading;

    Builder() {
    }

    private Builder(SearchWishlistViewModel source) {
      this.userSearch = source.getUserSearch();
      this.loading = source.getLoading();
    }

    @Override
    SearchWishlistViewModel.Builder setUserSearch(UserSearch value) {
      this.userSearch = value;
      return this;
    }

    @Override
    SearchWishlistViewModel.Builder setLoading(boolean value) {
      this.loading = value;
      return this;
    }

    @Override
    SearchWishlistViewModel build() {
      // Collects the names of unset required properties. With the no-arg constructor and no
      // setLoading call, build throws "Missing required properties: loading".
      String missing = "";
      if (loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new SearchWishlistViewModelValue(userSearch, loading);
    }
  }
}
