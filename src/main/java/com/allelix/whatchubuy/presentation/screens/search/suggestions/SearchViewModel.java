/*
 * Holds an immutable pair of recent and trending search lists, with SearchViewModelValue supplying
 * the accessors and Builder. Each with method copies the current values through toBuilder, swaps
 * in unmodifiable copies of the given lists and builds a new instance, leaving the original
 * unchanged.
 */
package com.allelix.whatchubuy.presentation.screens.search.suggestions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SearchViewModel {

  public abstract List<String> recentSearches();
  public abstract List<String> trendingSearches();

  /**
   * Both lists start as the shared empty list, so build never reports a missing property here.
   */
  public static SearchViewModel empty() {
    SearchViewModelValue.Builder builder = new SearchViewModelValue.Builder();
    builder.setRecentSearches(Collections.emptyList());
    builder.setTrendingSearches(Collections.emptyList());
    return builder.build();
  }

  /**
   * Each list is copied before wrapping, so later changes to the caller's list do not reach the
   * model; a null list throws in the ArrayList copy.
   */
  public SearchViewModel withSearches(List<String> recentSearches, List<String> trendingSearches) {
    Builder builder = toBuilder();
    builder.setRecentSearches(Collections.unmodifiableList(new ArrayList<>(recentSearches)));
    builder.setTrendingSearches(Collections.unmodifiableList(new ArrayList<>(trendingSearches)));
    return builder.build();
  }

  public SearchViewModel withTrendingSearches(List<String> trendingSearches) {
    Builder builder = toBuilder();
    builder.setTrendingSearches(Collections.unmodifiableList(new ArrayList<>(trendingSearches)));
    return builder.build();
  }

  public SearchViewModel withRecentSearches(List<String> recentSearches) {
    Builder builder = toBuilder();
    builder.setRecentSearches(Collections.unmodifiableList(new ArrayList<>(recentSearches)));
    return builder.build();
  }

  abstract Builder toBuilder();

  static abstract class Builder {
    abstract Builder setRecentSearches(List<String> locations);
    abstract Builder setTrendingSearches(List<String> locations);

    abstract SearchViewModel build();
  }
}
