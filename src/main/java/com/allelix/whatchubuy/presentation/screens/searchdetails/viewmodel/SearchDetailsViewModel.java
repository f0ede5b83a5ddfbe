/*
 * Immutable state for the search-details screen together with its transitions. Each transition
 * copies the current state through toBuilder, changes a few fields and builds a new instance, so
 * callers must keep the returned value because the receiver never changes. Transitions that touch
 * the loaded SearchDetail hand the update to the matching with... method on SearchDetail and store
 * its result. Some transitions also close a dialog or end loading in the same step.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel;

import com.allelix.whatchubuy.common.models.Comment;
import com.allelix.whatchubuy.common.models.SearchDetail;

public abstract class SearchDetailsViewModel {

  /**
   * The starting state has all flags false, errorType 7 and searchDetails unset, so it is null
   * until withSearchDetails stores one.
   */
  public static SearchDetailsViewModel createInitial() {
    return new AutoValue_SearchDetailsViewModel.Builder()
        .setLoading(false)
        .setError(false)
        .setErrorType(7)
        .setShowAddCommentDialog(false)
        .setShowAddReplyDialog(false)
        .setChangingWishlist(false)
        .build();
  }

  public abstract boolean isLoading();

  public abstract boolean isError();

  public abstract boolean isShowAddCommentDialog();

  public abstract boolean isShowAddReplyDialog();

  public abstract int getErrorType();

  public abstract SearchDetail getSearchDetails();

  public abstract boolean isChangingWishlist();

  protected abstract Builder toBuilder();

  /**
   * Ends loading and raises the error flag; searchDetails and both dialog flags keep their values.
   */
  public SearchDetailsViewModel showError(int errorType) {
    return toBuilder()
        .setLoading(false)
        .setError(true)
        .setErrorType(errorType)
        .build();
  }

  /**
   * Dereferences getSearchDetails without a null check, so this and the other SearchDetail-based
   * transitions require withSearchDetails to have run first. On the initial state they throw
   * NullPointerException.
   */
  public SearchDetailsViewModel withItemWishlist(long itemId, Comment wishlist) {
    SearchDetail searchDetail = getSearchDetails();
    SearchDetail updatedDetail = searchDetail.withItemWishlist(itemId, wishlist);

    return toBuilder()
        .setSearchDetails(updatedDetail)
        .build();
  }

  public SearchDetailsViewModel withKeywordsWishlist(long itemId, Comment wishlist) {
    SearchDetail searchDetail = getSearchDetails();
    SearchDetail updatedDetail = searchDetail.withKeywordsWishlist(itemId, wishlist);

    return toBuilder()
        .setSearchDetails(updatedDetail)
        .build();
  }

  /**
   * Saving a wishlist also closes the reply dialog.
   */
  public SearchDetailsViewModel withWishlistSaved(long itemId, Comment savedWishlist) {
    SearchDetail searchDetail = getSearchDetails();
    SearchDetail updatedDetail = searchDetail.withWishlistSaved(itemId, savedWishlist);

    return toBuilder()
        .setSearchDetails(updatedDetail)
        .setShowAddReplyDialog(false)
        .build();
  }

  /**
   * Adding a comment also closes the add-comment dialog.
   */
  public SearchDetailsViewModel withCommentAdded(Comment comment) {
    SearchDetail searchDetail = getSearchDetails();
    SearchDetail updatedDetail = searchDetail.withCommentAdded(comment);

    return toBuilder()
        .setSearchDetails(updatedDetail)
        .setShowAddCommentDialog(false)
        .build();
  }

  /**
   * Unlike withCommentAdded, this leaves both dialog flags as they were.
   */
  public SearchDetailsViewModel withComment(Comment comment) {
    SearchDetail searchDetail = getSearchDetails();
    SearchDetail updatedDetail = searchDetail.withComment(comment);

    return toBuilder()
        .setSearchDetails(updatedDetail)
        .build();
  }

  public SearchDetailsViewModel withOfferWishlist(long itemId, long offerId, Comment savedWishlist) {
    SearchDetail searchDetail = getSearchDetails();
    SearchDetail updatedDetail = searchDetail.withOfferWishlist(itemId, offerId, savedWishlist);

    return toBuilder()
        .setSearchDetails(updatedDetail)
        .build();
  }

  public SearchDetailsViewModel showAddCommentDialog() {
    return toBuilder()
        .setShowAddCommentDialog(true)
        .build();
  }

  public SearchDetailsViewModel showAddReplyDialog() {
    return toBuilder()
        .setShowAddReplyDialog(true)
        .build();
  }

  /**
   * Only raises loading; error and errorType stay as they were.
   */
  public SearchDetailsViewModel showLoading() {
    return toBuilder()
        .setLoading(true)
        .build();
  }

  public SearchDetailsViewModel withChangingWishlist(boolean changingWishlist) {
    return toBuilder()
        .setChangingWishlist(changingWishlist)
        .build();
  }

  /**
   * Storing loaded details ends both loading and changingWishlist; the error flag is left
   * unchanged.
   */
  public SearchDetailsViewModel withSearchDetails(SearchDetail searchDetails) {
    return toBuilder()
        .setLoading(false)
        .setSearchDetails(searchDetails)
        .setChangingWishlist(false)
        .build();
  }

  /**
   * Closes both dialogs at once; every other field is unchanged.
   */
  public SearchDetailsViewModel dismissDialogs() {
    return toBuilder()
        .setShowAddCommentDialog(false)
        .setShowAddReplyDialog(false)
        .build();
  }

  /**
   * The setters are package-private, so only code in this package can assemble a state; other
   * callers get states from createInitial and the transition methods.
   */
  public static abstract class Builder {

    abstract Builder setLoading(boolean loading);

    abstract Builder setError(boolean error);

    abstract Builder setShowAddCommentDialog(boolean showAddCommentDialog);

    abstract Builder setShowAddReplyDialog(boolean showAddReplyDialog);

    abstract Builder setErrorType(int errorType);

    abstract Builder setSearchDetails(SearchDetail searchDetails);

    abstract Builder setChangingWishlist(boolean changingWishlist);

    /**
     * Throws IllegalStateException if any required property was never set.
     */
    abstract SearchDetailsViewModel build();


  }
}
