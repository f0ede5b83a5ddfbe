package com.allelix.whatchubuy.presentation.screens.listings.contract;

/**
 * Presenter of the map of listings: paging and the selected listing.
 */
public interface ListingsMapPresenter {

    void attach(ListingsMapView view);

    void detach();

    void loadMore();

    void selectItem(long listingId);

    void onItemClick(long itemId, long listingId);
}
