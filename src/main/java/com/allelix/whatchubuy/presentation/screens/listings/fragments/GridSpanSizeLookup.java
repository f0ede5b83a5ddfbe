/*
 * Sets the grid span of each feed row from the adapter's view type, so some row types fill the
 * whole row and the rest take one column.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ListingsFeedFragment fragment;
    final int spanCount;

    GridSpanSizeLookup(ListingsFeedFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int i) {
        // Reads the adapter at layout time, so the result follows the adapter's current items
        // rather than a cached list.
        int viewType = fragment.adapter.getItemViewType(i);
        // view types 1 to 3 take the whole row
        if (viewType == 1
                || viewType == 2
                || viewType == 3) {
            // With a span count of 3, a view type 2 row returns 3 and fills the row, while a view
            // type 0 row returns 1 and takes a third of it.
            return spanCount;
        }
        return 1;
    }
}
