/*
 * Passes the list's load-more callback to the activity's presenter as a next-page request; the
 * activity turns this listener on or off for each state.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;

class NotificationsHistoryScrollListener extends EndlessScrollListener {
    final NotificationsHistoryActivity activity;

    NotificationsHistoryScrollListener(NotificationsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onLoadMore() {
        // presenter is read at call time, so it must already be injected and attached.
        activity.presenter.loadNextPage();
    }
}
