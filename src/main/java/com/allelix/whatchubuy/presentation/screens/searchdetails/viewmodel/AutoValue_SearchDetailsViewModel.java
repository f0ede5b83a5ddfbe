/*
 * Immutable state for the search-details screen: seven final fields are set once through the
 * private constructor, read through the getters, and compared, hashed and printed field by field.
 * New instances come only from the nested Builder. The Builder either starts empty, with every
 * field unset, or is seeded from an existing state through toBuilder, so each change yields a
 * fresh object and leaves the old one untouched. build() rejects a builder in which any of the six
 * primitive-backed fields was never set; searchDetails alone may stay null.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel;

import com.allelix.whatchubuy.common.models.SearchDetail;

final class AutoValue_SearchDetailsViewModel extends SearchDetailsViewModel {

  private final boolean loading;
  private final boolean error;
  private final boolean showAddCommentDialog;
  private final boolean showAddReplyDialog;
  private final int errorType;
  /**
   * The only field that may be null; the other six are primitives that build() insists were set.
   */
  private final SearchDetail searchDetails;
  private final boolean changingWishlist;

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean isError() {
    return error;
  }

  @Override
  public boolean isShowAddCommentDialog() {
    return showAddCommentDialog;
  }

  @Override
  public boolean isShowAddReplyDialog() {
    return showAddReplyDialog;
  }

  @Override
  public int getErrorType() {
    return errorType;
  }

  @Override
  public SearchDetail getSearchDetails() {
    return searchDetails;
  }

  @Override
  public boolean isChangingWishlist() {
    return changingWishlist;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked against any SearchDetailsViewModel through its getters, so another
    // subclass holding the same seven values also compares equal.
    if (o instanceof SearchDetailsViewModel) {
      SearchDetailsViewModel that = (SearchDetailsViewModel) o;
      // Primitives are compared with ==; searchDetails is compared null-safely, so two states both
      // lacking details are equal.
      return (this.loading == that.isLoading())
           && (this.error == that.isError())
           && (this.showAddCommentDialog == that.isShowAddCommentDialog())
           && (this.showAddReplyDialog == that.isShowAddReplyDialog())
           && (this.errorType == that.getErrorType())
           && ((this.searchDetails == null) ? (that.getSearchDetails() == null) : this.searchDetails.equals(that.getSearchDetails()))
           && (this.changingWishlist == that.isChangingWishlist());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash. Example: the first step gives 1000003 ^ 1231 when loading is true.
    int h = 1;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= error ? 1231 : 1237;
    h *= 1000003;
    h ^= showAddCommentDialog ? 1231 : 1237;
    h *= 1000003;
    h ^= showAddReplyDialog ? 1231 : 1237;
    h *= 1000003;
    // An int is its own hash, so errorType is XORed in directly.
    h ^= errorType;
    h *= 1000003;
    // A null searchDetails contributes 0, which matches the null-safe comparison in equals.
    h ^= (searchDetails == null) ? 0 : searchDetails.hashCode();
    h *= 1000003;
    h ^= changingWishlist ? 1231 : 1237;
    return h;
  }

  @Override
  protected Builder toBuilder() {
    // Copies all seven values, so a chain of setters on the result changes only the fields it
    // names.
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "SearchDetailsViewModel{"
         + "loading=" + loading + ", "
         + "error=" + error + ", "
         + "showAddCommentDialog=" + showAddCommentDialog + ", "
         + "showAddReplyDialog=" + showAddReplyDialog + ", "
         + "errorType=" + errorType + ", "
         + "searchDetails=" + searchDetails + ", "
         + "changingWishlist=" + changingWishlist
        + "}";
  }

  private AutoValue_SearchDetailsViewModel(
      boolean loading,
      boolean error,
      boolean showAddCommentDialog,
      boolean showAddReplyDialog,
      int errorType,
      SearchDetail searchDetails,
      boolean changingWishlist) {
    this.loading = loading;
    this.error = error;
    this.showAddCommentDialog = showAddCommentDialog;
    this.showAddReplyDialog = showAddReplyDialog;
    this.errorType = errorType;
    this.searchDetails = searchDetails;
    this.changingWishlist = changingWishlist;
  }

  /**
   * Uses boxed wrappers so that null means "never set", which lets build() tell a missing false or
   * 0 from a deliberate one.
   */
  static final class Builder extends SearchDetailsViewModel.Builder {
    private Boolean loading;
    private Boolean error;
    private Boolean showAddCommentDialog;
    private Boolean showAddReplyDialog;
    private Integer errorType;
    private SearchDetail searchDetails;
    private Boolean changingWishlist;
    /**
     * Every field starts null here, so each of the six required setters must be called before
     * build().
     */
    Builder() {
    }
    /**
     * Seeds every field from source, so the six required ones are non-null and build() succeeds
     * even with no further setters.
     */
    private Builder(SearchDetailsViewModel source) {
      this.loading = source.isLoading();
      this.error = source.isError();
      this.showAddCommentDialog = source.isShowAddCommentDialog();
      this.showAddReplyDialog = source.isShowAddReplyDialog();
      this.errorType = source.getErrorType();
      this.searchDetails = source.getSearchDetails();
      this.changingWishlist = source.isChangingWishlist();
    }
    @Override
    SearchDetailsViewModel.Builder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }
    @Override
    SearchDetailsViewModel.Builder setError(boolean error) {
      this.error = error;
      return this;
    }
    @Override
    SearchDetailsViewModel.Builder setShowAddCommentDialog(boolean showAddCommentDialog) {
      this.showAddCommentDialog = showAddCommentDialog;
      return this;
    }
    @Override
    SearchDetailsViewModel.Builder setShowAddReplyDialog(boolean showAddReplyDialog) {
      this.showAddReplyDialog = showAddReplyDialog;
      return this;
    }
    @Override
    SearchDetailsViewModel.Builder setErrorType(int errorType) {
      this.errorType = errorType;
      return this;
    }
    @Override
    SearchDetailsViewModel.Builder setSearchDetails(SearchDetail searchDetails) {
      this.searchDetails = searchDetails;
      return this;
    }
    @Override
    SearchDetailsViewModel.Builder setChangingWishlist(boolean changingWishlist) {
      this.changingWishlist = changingWishlist;
      return this;
    }
    @Override
    SearchDetailsViewModel build() {
      // Collects the names of unset properties, each preceded by a space. Example: with loading
      // and errorType unset the message reads "Missing required properties: loading errorType".
      String missing = "";
      if (loading == null) {
        missing += " loading";
      }
      if (error == null) {
        missing += " error";
      }
      if (showAddCommentDialog == null) {
        missing += " showAddCommentDialog";
      }
      if (showAddReplyDialog == null) {
        missing += " showAddReplyDialog";
      }
      if (errorType == null) {
        missing += " errorType";
      }
      if (changingWishlist == null) {
        missing += " changingWishlist";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The wrappers are unboxed here; the checks above have already thrown if any required one is
      // null.
      return new AutoValue_SearchDetailsViewModel(
          loading,
          error,
          showAddCommentDialog,
          showAddReplyDialog,
          errorType,
          searchDetails,
          changingWishlist);
    }
  }

}
