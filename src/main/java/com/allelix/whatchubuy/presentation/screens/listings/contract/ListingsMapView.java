/*
 * Lets the map presenter draw its view model, report an error by code and open an item. By
 * default, openMap opens the item's details instead, with the same ids and location.
 */
package com.allelix.whatchubuy.presentation.screens.listings.contract;

import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsMapViewModel;

/**
 * The map of listings with its strip of listing cards.
 */
public interface ListingsMapView {

    void render(ListingsMapViewModel viewModel);

    void openItemDetails(long itemId, long listingId, String location);

    default void openMap(long itemId, long listingId, String location) {
        openItemDetails(itemId, listingId, location);
    }

    void showError(int errorCode);
}
