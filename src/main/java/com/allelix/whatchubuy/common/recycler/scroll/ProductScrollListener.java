package com.allelix.whatchubuy.common.recycler.scroll;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener of the map's product list: tells when the user starts dragging the list and, once the
 * list settles, whether it rests at its end (nothing more to scroll towards). The resources give
 * the touch slop in pixels under which a position counts as the end.
 */
public class ProductScrollListener extends RecyclerView.OnScrollListener {

    public interface OnScrollStartListener {
        void onScrollStart();
    }

    public interface OnScrollEndListener {
        void onScrollEnd(boolean isAtBottom);
    }

    private final int slopPx;
    private final OnScrollStartListener startListener;
    private final OnScrollEndListener endListener;

    public ProductScrollListener(Resources resources, OnScrollStartListener startListener,
                                 OnScrollEndListener endListener) {
        this.slopPx = Math.round(8 * resources.getDisplayMetrics().density);
        this.startListener = startListener;
        this.endListener = endListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            startListener.onScrollStart();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int remaining = recyclerView.computeHorizontalScrollRange()
                    - recyclerView.computeHorizontalScrollOffset()
                    - recyclerView.computeHorizontalScrollExtent();
            if (recyclerView.computeVerticalScrollRange() > recyclerView.computeHorizontalScrollRange()) {
                remaining = recyclerView.computeVerticalScrollRange()
                        - recyclerView.computeVerticalScrollOffset()
                        - recyclerView.computeVerticalScrollExtent();
            }
            endListener.onScrollEnd(remaining <= slopPx);
        }
    }
}
