/*
 * Immutable value behind ListingsMapViewModel, holding the map's listings, paging flag, radius,
 * selected index and loading flag in final fields. The private constructor is reached only from
 * the nested Builder's build, which first insists that every property was set. toBuilder seeds a
 * builder from an existing instance, so the parent's methods can change a few values and rebuild.
 * equals, hashCode and toString all cover the same five fields, so equal instances always hash
 * equally.
 */
package com.allelix.whatchubuy.presentation.screens.listings.filter;

import com.allelix.whatchubuy.uimodel.ListingModel;

import java.util.List;

final class AutoValue_ListingsMapViewModel extends ListingsMapViewModel {

  private final List<ListingModel> listings;
  private final boolean allDataLoaded;
  private final int radius;
  /**
   * Index into listings of the selected item. The parent uses -1 for no selection, and it is
   * stored like any other int.
   */
  private final int selectedListingPosition;
  private final boolean loading;

  private AutoValue_ListingsMapViewModel(
      final List<ListingModel> listings,
      final boolean allDataLoaded,
      final int radius,
      final int selectedListingPosition,
      final boolean loading) {
    this.listings = listings;
    this.allDataLoaded = allDataLoaded;
    this.radius = radius;
    this.selectedListingPosition = selectedListingPosition;
    this.loading = loading;
  }

  @Override
  public List<ListingModel> getListings() {
    return listings;
  }

  @Override
  public int getRadius() {
    return radius;
  }

  @Override
  public int getSelectedListingPosition() {
    return selectedListingPosition;
  }

  @Override
  public boolean isAllDataLoaded() {
    return allDataLoaded;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Any ListingsMapViewModel can be equal, not only this class, since the other side is read
    // through its getters. listings is never null here because the builder rejects null, so no
    // null check is needed.
    if (o instanceof ListingsMapViewModel) {
      ListingsMapViewModel that = (ListingsMapViewModel) o;
      return this.listings.equals(that.getListings())
           && this.allDataLoaded == that.isAllDataLoaded()
           && this.radius == that.getRadius()
           && this.selectedListingPosition == that.getSelectedListingPosition()
           && this.loading == that.isLoading();
    }
    return false;
  }

  @Override
  ListingsMapViewModel.Builder toBuilder() {
    return new AutoValue_ListingsMapViewModel.Builder(this);
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in one field. The int fields are XORed raw,
    // so, for example, radius 500 contributes 500 directly.
    h *= 1000003;
    h ^= listings.hashCode();
    h *= 1000003;
    h ^= allDataLoaded ? 1231 : 1237;
    h *= 1000003;
    h ^= radius;
    h *= 1000003;
    h ^= selectedListingPosition;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ListingsMapViewModel{"
         + "listings=" + listings + ", "
         + "allDataLoaded=" + allDataLoaded + ", "
         + "radius=" + radius + ", "
         + "selectedListingPosition=" + selectedListingPosition + ", "
         + "loading=" + loading
         + "}";
  }

  static final class Builder extends ListingsMapViewModel.Builder {
    private List<ListingModel> listings;
    private Boolean allDataLoaded;
    /**
     * Integer rather than int so that an unset radius (null) differs from a radius of 0.
     */
    private Integer radius;
    private Integer selectedListingPosition;
    private Boolean loading;
    Builder() {
    }
    /**
     * Reads through the getters, so the source can be any ListingsMapViewModel implementation.
     */
    private Builder(ListingsMapViewModel source) {
      this.listings = source.getListings();
      this.allDataLoaded = source.isAllDataLoaded();
      this.radius = source.getRadius();
      this.selectedListingPosition = source.getSelectedListingPosition();
      this.loading = source.isLoading();
    }
    @Override
    ListingsMapViewModel.Builder setListings(List<ListingModel> listings) {
      if (listings == null) {
        throw new NullPointerException("Null listings");
      }
      this.listings = listings;
      return this;
    }
    @Override
    ListingsMapViewModel.Builder setAllDataLoaded(boolean allDataLoaded) {
      this.allDataLoaded = allDataLoaded;
      return this;
    }
    @Override
    ListingsMapViewModel.Builder setRadius(int radius) {
      this.radius = radius;
      return this;
    }
    @Override
    ListingsMapViewModel.Builder setSelectedListingPosition(int selectedListingPosition) {
      this.selectedListingPosition = selectedListingPosition;
      return this;
    }
    @Override
    ListingsMapViewModel.Builder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    ListingsMapViewModel build() {
      // All five properties are required. With none set, the message is "Missing required
      // properties: listings allDataLoaded radius selectedListingPosition loading".
      String missing = "";
      if (this.listings == null) {
        missing += " listings";
      }
      if (this.allDataLoaded == null) {
        missing += " allDataLoaded";
      }
      if (this.radius == null) {
        missing += " radius";
      }
      if (this.selectedListingPosition == null) {
        missing += " selectedListingPosition";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListingsMapViewModel(
          this.listings,
          this.allDataLoaded,
          this.radius,
          this.selectedListingPosition,
          this.loading);
    }
  }

}
