/*
 * Shows the notification history as one RecyclerView list, where each position is drawn by the
 * registered delegate that claims it, and routes each caller-supplied click listener to its
 * delegate. The rows live in the inherited items field. submitList compares the old rows with a
 * new list, copies the new rows in, and then tells RecyclerView which positions changed.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.adapters.diff.ListDiffCallback;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.e.g.upload.FeedItem;
import com.allelix.whatchubuy.e.g.upload.UploadAttempt;
import com.allelix.whatchubuy.presentation.adapters.LoadingAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class NotificationsAdapter extends ListDelegationAdapter<List<NotificationItem>> {

    public NotificationsAdapter(NewCommentAdapterDelegate.Listener newCommentListener, UploadSuccessfulAdapterDelegate.UploadClickListener uploadClickListener, RatingChangedAdapterDelegate.RatingClickListener ratingClickListener, ItemFoundAdapterDelegate.Listener itemFoundListener, LevelUpAdapterDelegate.Listener levelUpListener, ItemClickListener<FeedItem> adhocUploadClickListener, ItemClickListener<UploadAttempt> spinUploadClickListener) {
        // Starts with an empty list, so the item count and the first submitList have a list to
        // read and clear.
        items = new ArrayList<>();
        // The delegates manager checks isForViewType in the order delegates are added here and
        // uses the first match, so an item two delegates could claim goes to the earlier one.
        delegatesManager.addDelegate(new LoadingAdapterDelegate());
        delegatesManager.addDelegate(new ItemFoundAdapterDelegate(itemFoundListener));
        delegatesManager.addDelegate(new NewCommentAdapterDelegate(newCommentListener));
        delegatesManager.addDelegate(new LevelUpAdapterDelegate(levelUpListener));
        delegatesManager.addDelegate(new UploadSuccessfulAdapterDelegate(uploadClickListener));
        delegatesManager.addDelegate(new RatingChangedAdapterDelegate(ratingClickListener));
        delegatesManager.addDelegate(new AdHocAdapterDelegate(adhocUploadClickListener));
        delegatesManager.addDelegate(new SpinAdapterDelegate(spinUploadClickListener));
    }

    // Replaces the current items and dispatches the computed changes to the adapter.
    public void submitList(List<NotificationItem> newItems) {
        // The diff is computed while items still holds the old rows. Computing it after the copy
        // would compare the new list with itself and dispatch no changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback<>(items, newItems));

        // The adapter keeps its own list and copies the elements into it. newItems must therefore
        // be a different list object, because clearing the shared list first would leave nothing
        // to copy.
        items.clear();
        items.addAll(newItems);

        diffResult.dispatchUpdatesTo(this);
    }
}
