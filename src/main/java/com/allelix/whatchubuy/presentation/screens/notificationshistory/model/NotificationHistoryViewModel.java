/*
 * Describes the state of the notification history screen as a value with five properties: the item
 * list, loading, error, error type, and whether all data has loaded. Every change returns a new
 * instance. Each with-method copies the current state through toBuilder, adjusts a few properties,
 * and builds again. The list always goes in as an unmodifiable copy, so no instance's items change
 * after creation. A trailing EndOfListItem marks a pending page load; hasLoadingItem,
 * withLoadingItem and removeLoadingItem add, detect and drop it.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.model;

import com.allelix.whatchubuy.common.models.EndOfListItem;
import com.allelix.whatchubuy.common.models.NotificationEntry;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NotificationHistoryViewModel {

    public static NotificationHistoryViewModel initial() {
        // The builder requires every property, so the starting state sets errorType to 7 even
        // though error is false.
        return new NotificationHistoryViewModelImpl.Builder()
                .setLoading(false)
                .setItems(Collections.emptyList())
                .setError(false)
                .setErrorType(7)
                .setAllDataLoaded(false)
                .build();
    }

    public abstract boolean getAllDataLoaded();
    public abstract boolean getLoading();
    public abstract boolean getError();
    public abstract int getErrorType();
    public abstract List<NotificationItem> getItems();;

    /**
     * Replaces the whole list, which also drops any trailing end item. errorType keeps its
     * previous value because toBuilder copies it.
     */
    public NotificationHistoryViewModel withItems(List<NotificationEntry> newItems, boolean allDataLoaded) {
        Builder builder = toBuilder();
        builder.setLoading(false);
        // Copying before wrapping means later changes to the caller's list do not reach this
        // state.
        builder.setItems(Collections.unmodifiableList(new ArrayList<>(newItems)));
        builder.setError(false);
        builder.setAllDataLoaded(allDataLoaded);

        return builder.build();
    }

    public boolean hasLoadingItem() {
        List<NotificationItem> items = getItems();

        // The isEmpty check guards get(size - 1). For example, [A, B, EndOfListItem] gives true,
        // and an empty list gives false.
        return items.isEmpty() == false && items.get(items.size()-1) instanceof EndOfListItem;
    }

    /**
     * With true this appends an end item without checking for one already there. With false it
     * drops at most one end item from the tail. The other properties are copied unchanged.
     */
    public NotificationHistoryViewModel withLoadingItem(boolean loading) {
        List<NotificationItem> items = new ArrayList<>(getItems());

        if (loading) {
            items.add(new EndOfListItem());
        }
        else {
            removeLoadingItem(items);
        }

        Builder builder = toBuilder();
        builder.setItems(Collections.unmodifiableList(items));

        return builder.build();
    }

    public NotificationHistoryViewModel withLoading(boolean loading) {
        Builder builder = toBuilder();
        builder.setLoading(loading);
        return builder.build();
    }

    /**
     * Example: items [A, B, EndOfListItem] with new items [C] become [A, B, C], because the end
     * item is removed before appending. The error flag and errorType are kept as they were.
     */
    public NotificationHistoryViewModel withAppendedItems(List<NotificationEntry> newItems, boolean allDataLoaded) {
        List<NotificationItem> items = new ArrayList<>(getItems());
        removeLoadingItem(items);
        items.addAll(newItems);

        Builder builder = toBuilder();
        builder.setLoading(false);
        builder.setItems(Collections.unmodifiableList(items));
        builder.setAllDataLoaded(allDataLoaded);

        return builder.build();
    }

    /**
     * Keeps the current items and allDataLoaded, so the list stays visible while the error is
     * shown.
     */
    public NotificationHistoryViewModel withErrorType(int updateError) {
        Builder builder = toBuilder();
        builder.setLoading(false);
        builder.setError(true);
        builder.setErrorType(updateError);

        return builder.build();
    }

    /**
     * An empty list gives lastIndex -1 and is left alone. An end item is removed only from the
     * last slot.
     */
    private void removeLoadingItem(List<NotificationItem> items) {
        int lastIndex = items.size() - 1;
        if (lastIndex >= 0 && items.get(lastIndex) instanceof EndOfListItem) {
            // The int argument selects remove-by-index, not remove(Object).
            items.remove(lastIndex);
        }
    }

    /**
     * Returns a builder already holding all five current values, so build succeeds after changing
     * just a few of them.
     */
    abstract Builder toBuilder();

    /**
     * The setters chain, and build creates the instance; the implementation decides how missing
     * properties are reported.
     */
    abstract static class Builder {
        abstract Builder setAllDataLoaded(boolean allDataLoaded);
        abstract Builder setLoading(boolean loading);
        abstract Builder setError(boolean error);
        abstract Builder setErrorType(int updateErrorType);
        abstract Builder setItems(List<NotificationItem> items);
        abstract NotificationHistoryViewModel build();
    }
}
