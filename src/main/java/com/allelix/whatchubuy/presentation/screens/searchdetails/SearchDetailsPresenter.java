/*
 * Lists the actions the search details screen can ask of its presenter, on top of the attach and
 * detach lifecycle inherited from Presenter. SearchDetailsPresenterImpl shows how each one changes
 * the shared view state.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SearchDetailsPresenter extends Presenter<SearchDetailsView> {

	void onItemSelected(int position);

	void onShare();

	void refresh();

	void setSelectedId(long selectedId);

	void toggleLike();

	void toggleWishList();

	void addComment(String message);

	void updateComment(String message);

	void confirmRemove();

	void resetSelection();

	void saveRating(boolean isBadItem, int rating, String comments);

}
