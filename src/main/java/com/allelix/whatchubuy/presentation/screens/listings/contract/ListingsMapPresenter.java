package com.allelix.whatchubuy.presentation.screens.listings.contract;

/**
 * Presenter of the map of listings: paging and the selected listing.
 */
public interface ListingsMapPresenter {

    void attach(ListingsMapView view);

    void detach();

    void onStart();

    void loadPage(long listingId);

    void onMapMoved(long itemId, long listingId);

    // The map calls these under its own names; each hands over to the one above.

    default void loadMore() {
        onStart();
    }

    default void selectItem(long listingId) {
        loadPage(listingId);
    }

    default void onItemClick(long itemId, long listingId) {
        onMapMoved(itemId, listingId);
    }
}
