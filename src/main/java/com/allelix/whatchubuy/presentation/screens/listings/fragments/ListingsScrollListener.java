/*
 * Reports to the feed's host activity whether the list rests at its first item, checked each time
 * scrolling stops.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ListingsScrollListener extends RecyclerView.OnScrollListener {
    final ListingsFeedFragment fragment;
    final LinearLayoutManager layoutManager;
    /**
     * The activity is captured when the listener is built in setupRecyclerView and must implement
     * ListingsFeedFragmentHost.
     */
    final FragmentActivity activity;

    ListingsScrollListener(ListingsFeedFragment fragment, LinearLayoutManager linearLayoutManager, FragmentActivity activity) {
        this.fragment = fragment;
        layoutManager = linearLayoutManager;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is checked, so the host learns the position once per scroll rather
        // than on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The first item must be fully visible. If nothing is fully visible, RecyclerView
            // returns NO_POSITION (-1), so isAtTop is false.
            boolean isAtTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
            // The cast throws ClassCastException if the activity does not implement the host
            // interface.
            ListingsFeedFragment.ListingsFeedFragmentHost host = (ListingsFeedFragment.ListingsFeedFragmentHost) activity;
            host.setAtTop(isAtTop);
        }
    }
}
