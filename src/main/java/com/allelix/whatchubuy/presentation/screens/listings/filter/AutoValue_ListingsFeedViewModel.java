/*
 * Concrete immutable value behind ListingsFeedViewModel: four final fields are set once by a
 * private constructor, read back through the getters, and compared, hashed and printed field by
 * field. New instances come only from the nested Builder. The Builder starts either empty or
 * primed from an existing model through toBuilder, which is how the parent's with-methods produce
 * updated copies. build is the single place where required values are checked, so every
 * constructed instance has a non-null item list and both flags set, while keywords may be null.
 */
package com.allelix.whatchubuy.presentation.screens.listings.filter;

import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

final class AutoValue_ListingsFeedViewModel extends ListingsFeedViewModel {

  private final String keywords;
  /**
   * Stored exactly as the builder hands it in. It is never null, because setListItems rejects
   * null.
   */
  private final List<NotificationItem> listItems;
  private final boolean allDataLoaded;
  private final boolean firstRequest;

  private AutoValue_ListingsFeedViewModel(
      final String keywords,
      final List<NotificationItem> listItems,
      final boolean allDataLoaded,
      final boolean firstRequest) {
    this.keywords = keywords;
    this.listItems = listItems;
    this.allDataLoaded = allDataLoaded;
    this.firstRequest = firstRequest;
  }

  @Override
  public String getKeywords() {
    return keywords;
  }

  @Override
  public List<NotificationItem> getListItems() {
    return listItems;
  }

  @Override
  public boolean isAllDataLoaded() {
    return allDataLoaded;
  }

  @Override
  public boolean isFirstRequest() {
    return firstRequest;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the parent's getters rather than this class's fields, so any
    // ListingsFeedViewModel with the same four values counts as equal. keywords is compared
    // null-safely and the list by List.equals.
    if (o instanceof ListingsFeedViewModel) {
      ListingsFeedViewModel that = (ListingsFeedViewModel) o;
      return ((this.keywords == null) ? (that.getKeywords() == null) : this.keywords.equals(that.getKeywords()))
           && this.listItems.equals(that.getListItems())
           && this.allDataLoaded == that.isAllDataLoaded()
           && this.firstRequest == that.isFirstRequest();
    }
    return false;
  }

  @Override
  protected ListingsFeedViewModel.Builder toBuilder() {
    return new AutoValue_ListingsFeedViewModel.Builder(this);
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
    // field's hash, so field order changes the result. Booleans contribute 1231 or 1237, the same
    // values Boolean.hashCode gives.
    h *= 1000003;
    h ^= (keywords == null) ? 0 : keywords.hashCode();
    h *= 1000003;
    h ^= listItems.hashCode();
    h *= 1000003;
    h ^= allDataLoaded ? 1231 : 1237;
    h *= 1000003;
    h ^= firstRequest ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ListingsFeedViewModel{"
         + "keywords=" + keywords + ", "
         + "listItems=" + listItems + ", "
         + "allDataLoaded=" + allDataLoaded + ", "
         + "firstRequest=" + firstRequest
         + "}";
  }

  static final class Builder extends ListingsFeedViewModel.Builder {
    private String keywords;
    private List<NotificationItem> listItems;
    /**
     * Boxed so that null means "not set yet"; this is how build tells an unset flag apart from
     * false.
     */
    private Boolean allDataLoaded;
    private Boolean firstRequest;
    Builder() {
    }
    /**
     * Copies all four values, so a with-method can call one setter and rebuild with everything
     * else unchanged.
     */
    private Builder(ListingsFeedViewModel source) {
      this.keywords = source.getKeywords();
      this.listItems = source.getListItems();
      this.allDataLoaded = source.isAllDataLoaded();
      this.firstRequest = source.isFirstRequest();
    }
    @Override
    ListingsFeedViewModel.Builder setKeywords(String keywords) {
      this.keywords = keywords;
      return this;
    }
    @Override
    ListingsFeedViewModel.Builder setListItems(List<NotificationItem> listItems) {
      if (listItems == null) {
        throw new NullPointerException("Null listItems");
      }
      this.listItems = listItems;
      return this;
    }
    @Override
    ListingsFeedViewModel.Builder setAllDataLoaded(boolean allDataLoaded) {
      this.allDataLoaded = allDataLoaded;
      return this;
    }
    @Override
    ListingsFeedViewModel.Builder setFirstRequest(boolean firstRequest) {
      this.firstRequest = firstRequest;
      return this;
    }
    @Override
    ListingsFeedViewModel build() {
      // Collects every missing name before throwing. For example, calling only setListItems gives
      // "Missing required properties: allDataLoaded firstRequest". keywords is not checked and may
      // stay null.
      String missing = "";
      if (this.listItems == null) {
        missing += " listItems";
      }
      if (this.allDataLoaded == null) {
        missing += " allDataLoaded";
      }
      if (this.firstRequest == null) {
        missing += " firstRequest";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ListingsFeedViewModel(
          this.keywords,
          this.listItems,
          this.allDataLoaded,
          this.firstRequest);
    }
  }

}
