/*
 * Lets the feed presenter draw its view model, report an error by code and open an item. openMap
 * has no body of its own and opens the item's details with the same arguments.
 */
package com.allelix.whatchubuy.presentation.screens.listings.contract;

import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsFeedViewModel;

/**
 * The grid feed of listings.
 */
public interface ListingsFeedView {

    void render(ListingsFeedViewModel viewModel);

    void openItemDetails(long itemId, long listingId, String location);

    default void openMap(long itemId, long listingId, String location) {
        openItemDetails(itemId, listingId, location);
    }

    void showError(int errorCode);
}
