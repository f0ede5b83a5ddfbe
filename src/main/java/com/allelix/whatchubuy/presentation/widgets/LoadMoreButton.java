/*
 * A padded, clickable frame that shows either a progress bar or a content area with an items count
 * and a load-more label, depending on three state fields. setData is how callers change that
 * state, and updateViews redraws the views from it. The state survives recreation by being wrapped
 * around the superclass state in a Bundle.
 */
package com.allelix.whatchubuy.presentation.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

public class LoadMoreButton extends FrameLayout {

    private OnLoadMoreListener clickListener;

    TextView loadMoreTextView;
    TextView itemsCountTextView;
    ViewGroup contentViewGroup;
    ProgressBar progressBar;

    private boolean loading;
    private boolean loadMoreEnabled;
    private int itemsCount;

    public LoadMoreButton(Context context) {
        super(context);
        init();
    }

    public LoadMoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.bg_load_more);
        initPadding();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_load_more, this);
        ButterKnife.bind(this);
        // Taps are ignored while loading, while load-more is disabled or before setClickListener
        // is called. An accepted tap redraws from the current fields and then calls onLoadMore.
        setOnClickListener(v -> {
            if (!loading && loadMoreEnabled && clickListener != null) {
                updateViews();
                clickListener.onLoadMore();
            }
        });
    }

    private void initPadding() {
        int padding = getResources().getDimensionPixelOffset(R.dimen.padding_normal);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Updates views according to loading state and loaded items count
     */
    private void updateViews() {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentViewGroup.setVisibility(loading ? View.GONE : View.VISIBLE);
        // Example: itemsCount 20 is passed as the argument of the showing_items string resource.
        itemsCountTextView.setText(getResources().getString(R.string.showing_items, itemsCount));
        loadMoreTextView.setVisibility(loadMoreEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unwrapped, and its STATE entry then goes to super; any other Parcelable
        // passes straight through. The key names must match those written in onSaveInstanceState.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            loading = bundle.getBoolean("LOADING");
            itemsCount = bundle.getInt("ITEMS_COUNT");
            loadMoreEnabled = bundle.getBoolean("LOAD_MORE_ENABLED");
            // Redraws at once so the restored loading flag and count are visible.
            updateViews();
            state = bundle.getParcelable("STATE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("LOADING", loading);
        bundle.putInt("ITEMS_COUNT", itemsCount);
        bundle.putBoolean("LOAD_MORE_ENABLED", loadMoreEnabled);
        // The superclass state is nested here so super.onRestoreInstanceState gets back the object
        // it expects.
        bundle.putParcelable("STATE", super.onSaveInstanceState());
        return bundle;
    }

    public void setClickListener(OnLoadMoreListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets loading, items count data and updates views
     * @param loading false by default
     * @param itemsCount 0 by default
     */
    public void setData(boolean loading, int itemsCount, boolean loadMoreEnabled) {
        this.loading = loading;
        this.itemsCount = itemsCount;
        this.loadMoreEnabled = loadMoreEnabled;
        updateViews();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
