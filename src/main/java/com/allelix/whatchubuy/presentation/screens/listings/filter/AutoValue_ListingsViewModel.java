/*
 * Immutable FilterState whose seven final fields are exposed under the FilterState accessor names,
 * with the pairing fixed in this class. isEnabled reads loading, isExpanded reads empty,
 * getOptions reads categories, getLimit reads totalResults, getCount reads filterTotalResults,
 * isLoading reads filterTotalResultsLoading and getSort reads location. The nested Builder writes
 * the same fields through the FilterState setter names, and newBuilder seeds it from an existing
 * state so callers can change some values and rebuild. equals, hashCode and toString cover all
 * seven fields, and location is the only one allowed to be null.
 */
package com.allelix.whatchubuy.presentation.screens.listings.filter;

import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

final class AutoValue_ListingsViewModel extends FilterState {

  private final boolean loading;
  private final boolean empty;
  private final List<Category> categories;
  /**
   * Returned by getLimit and written by Builder.setCount.
   */
  private final int totalResults;
  /**
   * Returned by getCount and written by Builder.setPosition. A value passed to setCount therefore
   * comes back from getLimit, not getCount.
   */
  private final int filterTotalResults;
  private final boolean filterTotalResultsLoading;
  private final Location2 location;

  private AutoValue_ListingsViewModel(
      final boolean loading,
      final boolean empty,
      final List<Category> categories,
      final int totalResults,
      final int filterTotalResults,
      final boolean filterTotalResultsLoading,
      final Location2 location) {
    this.loading = loading;
    this.empty = empty;
    this.categories = categories;
    this.totalResults = totalResults;
    this.filterTotalResults = filterTotalResults;
    this.filterTotalResultsLoading = filterTotalResultsLoading;
    this.location = location;
  }

  @Override
  public List<Category> getOptions() {
    return categories;
  }

  @Override
  public int getCount() {
    return filterTotalResults;
  }

  @Override
  public Location2 getSort() {
    return location;
  }

  @Override
  public int getLimit() {
    return totalResults;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Each field is checked against the accessor that reads it, for example loading against
    // isEnabled and totalResults against getLimit. location is compared null-safely because build
    // does not require it.
    if (o instanceof FilterState) {
      FilterState that = (FilterState) o;
      return this.loading == that.isEnabled()
           && this.empty == that.isExpanded()
           && this.categories.equals(that.getOptions())
           && this.totalResults == that.getLimit()
           && this.filterTotalResults == that.getCount()
           && this.filterTotalResultsLoading == that.isLoading()
           && ((this.location == null) ? (that.getSort() == null) : this.location.equals(that.getSort()));
    }
    return false;
  }

  @Override
  public boolean isExpanded() {
    return empty;
  }

  @Override
  public boolean isLoading() {
    return filterTotalResultsLoading;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in declaration order by multiplying by 1000003 and XOR-ing in each value. A
    // null location adds 0.
    int h = 1;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= empty ? 1231 : 1237;
    h *= 1000003;
    h ^= categories.hashCode();
    h *= 1000003;
    h ^= totalResults;
    h *= 1000003;
    h ^= filterTotalResults;
    h *= 1000003;
    h ^= filterTotalResultsLoading ? 1231 : 1237;
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    return h;
  }

  @Override
  public boolean isEnabled() {
    return loading;
  }

  @Override
  protected FilterState.Builder newBuilder() {
    return new AutoValue_ListingsViewModel.Builder(this);
  }

  @Override
  public String toString() {
    // Labels use the field names, not the accessor names, so the printed totalResults is the value
    // getLimit returns.
    return "ListingsViewModel{"
         + "loading=" + loading + ", "
         + "empty=" + empty + ", "
         + "categories=" + categories + ", "
         + "totalResults=" + totalResults + ", "
         + "filterTotalResults=" + filterTotalResults + ", "
         + "filterTotalResultsLoading=" + filterTotalResultsLoading + ", "
         + "location=" + location
         + "}";
  }

  static final class Builder extends FilterState.Builder {
    private Boolean loading;
    private Boolean empty;
    private List<Category> categories;
    private Integer totalResults;
    private Integer filterTotalResults;
    private Boolean filterTotalResultsLoading;
    private Location2 location;
    Builder() {
    }
    /**
     * Fills each field from the accessor paired with it, so newBuilder().build() gives an equal
     * state.
     */
    private Builder(FilterState source) {
      this.loading = source.isEnabled();
      this.empty = source.isExpanded();
      this.categories = source.getOptions();
      this.totalResults = source.getLimit();
      this.filterTotalResults = source.getCount();
      this.filterTotalResultsLoading = source.isLoading();
      this.location = source.getSort();
    }
    @Override
    FilterState.Builder setEnabled(boolean enabled) {
      this.loading = enabled;
      return this;
    }
    @Override
    FilterState.Builder setCollapsed(boolean collapsed) {
      this.empty = collapsed;
      return this;
    }
    @Override
    FilterState.Builder setOptions(List<Category> categories) {
      if (categories == null) {
        throw new NullPointerException("Null categories");
      }
      this.categories = categories;
      return this;
    }
    @Override
    FilterState.Builder setCount(int totalResults) {
      this.totalResults = totalResults;
      return this;
    }
    @Override
    FilterState.Builder setPosition(int filterTotalResults) {
      this.filterTotalResults = filterTotalResults;
      return this;
    }
    @Override
    FilterState.Builder setLoading(boolean filterTotalResultsLoading) {
      this.filterTotalResultsLoading = filterTotalResultsLoading;
      return this;
    }
    /**
     * May be null; build does not check location.
     */
    @Override
    FilterState.Builder setSort(Location2 location) {
      this.location = location;
      return this;
    }
    @Override
    FilterState build() {
      // Six of the seven properties are checked, all except location. A builder with only
      // setOptions called fails with "Missing required properties: loading empty totalResults
      // filterTotalResults filterTotalResultsLoading".
      String missing = "";
      if (this.loading == null) {
        missing += " loading";
      }
      if (this.empty == null) {
        missing += " empty";
      }
      if (this.categories == null) {
        missing += " categories";
      }
      if (this.totalResults == null) {
        missing += " totalResults";
      }
      if (this.filterTotalResults == null) {
        missing += " filterTotalResults";
      }
      if (this.filterTotalResultsLoading == null) {
        missing += " filterTotalResultsLoading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListingsViewModel(
          this.loading,
          this.empty,
          this.categories,
          this.totalResults,
          this.filterTotalResults,
          this.filterTotalResultsLoading,
          this.location);
    }
  }

}
