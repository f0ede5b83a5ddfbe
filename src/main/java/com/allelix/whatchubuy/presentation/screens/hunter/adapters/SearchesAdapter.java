package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.adapters.diff.ListDiffCallback;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.presentation.adapters.LoadingAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class SearchesAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<NotificationItem>> {
    public SearchesAdapter(final ItemClickListener<FeedPageItem> listener) {
        items = new ArrayList<>();
        // Search rows and the loading row each get their own delegate, under the distinct keys 0
        // and 1.
        delegatesManager.addDelegate(0, new SearchesAdapterDelegate(listener));
        delegatesManager.addDelegate(1, new LoadingAdapterDelegate());
    }

    public void setItems(final List<NotificationItem> items) {
        // The diff has to be computed before this.items is cleared, since the callback reads the old list.
        // items must not be this.items itself, or clearing would empty both lists.
        final DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new ListDiffCallback(this.items, items));
        this.items.clear();
        this.items.addAll(items);
        // Updates are dispatched only after this.items holds the new items.
        diffResult.dispatchUpdatesTo(this);
    }
}
