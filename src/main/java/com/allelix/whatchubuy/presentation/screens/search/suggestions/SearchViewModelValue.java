/*
 * Implements SearchViewModel as a value object that compares, hashes and prints by its two lists.
 * Its Builder either starts empty or copies an existing model through toBuilder. Its setters
 * reject null lists, and build refuses to create a model until both lists are set.
 */
package com.allelix.whatchubuy.presentation.screens.search.suggestions;

import java.util.List;

final class SearchViewModelValue extends SearchViewModel {

  private SearchViewModelValue(
      List<String> recentSearches, List<String> trendingSearches) {
    super();
    this.recentSearches = recentSearches;
    this.trendingSearches = trendingSearches;
  }

  private final List<String> recentSearches;
  private final List<String> trendingSearches;

  @Override
  public List<String> recentSearches() {
    return recentSearches;
  }

  @Override
  public List<String> trendingSearches() {
    return trendingSearches;
  }

  @Override
  SearchViewModel.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SearchViewModel is accepted and compared through its accessors, so a model equals
    // another implementation whenever both lists are equal.
    if (o instanceof SearchViewModel) {
      SearchViewModel that = (SearchViewModel) o;
      return (recentSearches.equals(that.recentSearches()))
           && (trendingSearches.equals(that.trendingSearches()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the two list hashes in order with the multiplier 1000003, so swapping the lists
    // usually changes the hash, while equal models always hash alike, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= recentSearches.hashCode();
    h$ *= 1000003;
    h$ ^= trendingSearches.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "SearchViewModel{"
         + "recentSearches=" + recentSearches + ", "
         + "trendingSearches=" + trendingSearches
        + "}";
  }

  static final class Builder extends SearchViewModel.Builder {
    private List<String> recentSearches;
    private List<String> trendingSearches;
    Builder() {
    }
    /**
     * Takes the source's list references as they are; only setters called afterwards replace them.
     */
    private Builder(SearchViewModel source) {
      this.recentSearches = source.recentSearches();
      this.trendingSearches = source.trendingSearches();
    }
    @Override
    SearchViewModel.Builder setRecentSearches(List<String> recentSearches) {
      if (recentSearches == null) {
        throw new NullPointerException("Null recentSearches");
      }
      this.recentSearches = recentSearches;
      return this;
    }
    @Override
    SearchViewModel.Builder setTrendingSearches(List<String> trendingSearches) {
      if (trendingSearches == null) {
        throw new NullPointerException("Null trendingSearches");
      }
      this.trendingSearches = trendingSearches;
      return this;
    }
    @Override
    SearchViewModel build() {
      // Collects the names of every unset list so one exception reports all of them, e.g. a fresh
      // Builder with no setter called fails with "Missing required properties: recentSearches
      // trendingSearches".
      String missing = "";
      if (recentSearches == null) {
        missing += " recentSearches";
      }
      if (trendingSearches == null) {
        missing += " trendingSearches";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new SearchViewModelValue(
          this.recentSearches,
          this.trendingSearches);
    }
  }

}
