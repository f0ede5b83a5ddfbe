package com.allelix.whatchubuy.presentation.screens.listings.contract;

/**
 * Presenter of the grid feed: pages through the listings of the current search.
 */
public interface ListingsFeedPresenter {

    void attach(ListingsFeedView view);

    void detach();

    void onStart();

    void onMapMoved(long itemId, long listingId);

    // The feed calls these under its own names; each hands over to the one above.

    default void loadMore() {
        onStart();
    }

    default void onItemClick(long itemId, long listingId) {
        onMapMoved(itemId, listingId);
    }
}
