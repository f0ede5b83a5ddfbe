/*
 * Tells the feed's GridLayoutManager how many columns each adapter position occupies, reading the
 * view type from HunterFeedFragment.adapter at call time.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import androidx.recyclerview.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{

    final HunterFeedFragment fragment;
    final int spanCount;

    GridSpanSizeLookup(HunterFeedFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(final int position) {
        // Items of view type 1 take the whole row
        switch (fragment.adapter.getItemViewType(position)) {
            case 0: return 1;
            case 1: return spanCount;
        }
        // Any other view type falls back to one column, as type 0 does; with spanCount 3, three
        // such items share a row.
        return 1;
    }
}
