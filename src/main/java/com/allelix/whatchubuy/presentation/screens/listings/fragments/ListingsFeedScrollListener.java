/*
 * Ties the generic end-of-list scroll listener to the feed, so that reaching the end asks the
 * presenter for the next page.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;

class ListingsFeedScrollListener extends EndlessScrollListener {
    final ListingsFeedFragment fragment;

    ListingsFeedScrollListener(ListingsFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onEndReached() {
        // Calls the presenter directly instead of going through the host activity, and render
        // enables or disables this listener.
        fragment.presenter.loadMore();
    }
}
