/*
 * Endless-scroll hook for the hunter feed: whenever the base EndlessScrollListener asks for more
 * data, it calls hideLoading on the fragment's presenter.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;

class FeedScrollListener extends EndlessScrollListener {

    final HunterFeedFragment fragment;

    FeedScrollListener(HunterFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onLoadMore() {
        fragment.presenter.hideLoading();
    }
}
