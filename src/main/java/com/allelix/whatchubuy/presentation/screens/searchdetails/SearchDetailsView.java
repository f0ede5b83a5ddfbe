/*
 * Declares the screen calls the presenter uses: redrawing from a view model, navigation, showing
 * errors, details, images and loading, opening a URL, and supplying the wish list id to load.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel.SearchDetailsViewModel;

import java.util.List;

public interface SearchDetailsView {

	void handleResultEvent(SearchDetailsViewModel viewModel);

	void navigateToEdit(String text);

	void close();

	void showError(int resId);

	void showDetails(long id, Details detail);

	void showItems(List<String> items, int position);

	long getWishListId();

	void showLoading(boolean show);

	void openUrl(String text);
}
