package com.allelix.whatchubuy.presentation.screens.listings.contract;

/**
 * Presenter of the grid feed: pages through the listings of the current search.
 */
public interface ListingsFeedPresenter {

    void attach(ListingsFeedView view);

    void detach();

    void loadMore();

    void onItemClick(long itemId, long listingId);
}
