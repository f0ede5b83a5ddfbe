package com.allelix.whatchubuy.common.recycler.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging listener of a RecyclerView with a LinearLayoutManager (or GridLayoutManager). While
 * enabled, scrolling to within VISIBLE_THRESHOLD items of the end calls onLoadMore once and
 * disables the listener; the screen enables it again when its next state allows more pages.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 4;

    private boolean enabled = true;

    /**
     * Asks for the next page. A subclass overrides this, onEndReached or run; each hands over to
     * the next.
     */
    protected void onLoadMore() {
        onEndReached();
    }

    protected void onEndReached() {
        run();
    }

    protected void run() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!enabled || (dx == 0 && dy == 0)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (itemCount > 0 && lastVisible + VISIBLE_THRESHOLD >= itemCount) {
            enabled = false;
            onLoadMore();
        }
    }
}
