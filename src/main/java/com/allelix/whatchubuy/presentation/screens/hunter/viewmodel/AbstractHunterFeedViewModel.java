/*
 * Holds an immutable snapshot of a paged notification feed: the item list, the chosen categories,
 * and flags for first page, loading and end of data. Every change method copies the current state
 * through toBuilder, sets a few properties and builds a new instance, so callers must keep the
 * returned object. The change methods copy item lists and wrap them read-only before storing them.
 * An EndOfListItem is looked for only at the tail of the list, by hasEndMarker and
 * removeEndMarker. The concrete type and its builder come from HunterFeedViewModel.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.common.models.EndOfListItem;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractHunterFeedViewModel {

    /**
     * Builds the starting state with no items or categories and every flag false. All five
     * properties must be set here, since build throws for any left unset.
     */
    public static AbstractHunterFeedViewModel empty() {
        Builder builder = new HunterFeedViewModel.Builder();
        builder.setItems(Collections.<NotificationItem>emptyList());
        builder.setSelectedCategories(Collections.<Category>emptyList());
        builder.setFirstPortion(false);
        builder.setAllDataLoaded(false);
        builder.setLoading(false);
        return builder.build();
    }

    public abstract List<NotificationItem> getItems();
    public abstract List<Category> getSelectedCategories();
    public abstract boolean isFirstPortion();
    public abstract boolean isAllDataLoaded();
    public abstract boolean isLoading();

    public AbstractHunterFeedViewModel withLoading(boolean loading) {
        Builder builder = toBuilder();
        builder.setLoading(loading);
        return builder.build();
    }

    public AbstractHunterFeedViewModel withEndOfList(boolean endOfList) {
        List<NotificationItem> messages = new ArrayList<>(getItems());
        // True appends a marker after the current items. False strips a trailing marker if there
        // is one and otherwise leaves the list as it is.
        if (endOfList) {
            messages.add(new EndOfListItem());
        } else {
            removeEndMarker(messages);
        }
        Builder builder = toBuilder();
        // Either way, the state no longer counts as the first page.
        builder.setFirstPortion(false);
        builder.setItems(Collections.unmodifiableList(messages));
        return builder.build();
    }

    public AbstractHunterFeedViewModel appendItems(List<FeedPageItem> items, boolean allDataLoaded) {
        List<NotificationItem> result = new ArrayList<>(getItems());
        // Strip the tail marker before adding, so new items follow the real entries: [a, b, End]
        // plus [c] gives [a, b, c].
        removeEndMarker(result);
        result.addAll(items);
        Builder builder = toBuilder();
        // An appended page clears loading and the first-page flag. The given allDataLoaded
        // replaces the old value.
        builder.setFirstPortion(false);
        builder.setLoading(false);
        builder.setItems(Collections.unmodifiableList(result));
        builder.setAllDataLoaded(allDataLoaded);
        return builder.build();
    }

    /**
     * Removes the last element only when it is an EndOfListItem; an empty list gives last = -1 and
     * is left alone. It edits the list in place, so callers pass a fresh copy.
     */
    private void removeEndMarker(List<NotificationItem> messages) {
        int last = messages.size() - 1;
        if (last >= 0 && messages.get(last) instanceof EndOfListItem) {
            messages.remove(last);
        }
    }

    /**
     * Reports whether the final item is an end marker, and returns false for an empty list.
     */
    public boolean hasEndMarker() {
        List<NotificationItem> messages = getItems();
        if (messages.isEmpty()) {
            return false;
        }
        return messages.get(messages.size() - 1) instanceof EndOfListItem;
    }

    public AbstractHunterFeedViewModel withSelectedCategories(List<Category> selectedCategories) {
        Builder builder = toBuilder();
        // Wraps the caller's list as a read-only view without copying it. A null list fails with
        // NullPointerException from Collections.unmodifiableList.
        builder.setSelectedCategories(Collections.unmodifiableList(selectedCategories));
        return builder.build();
    }

    /**
     * This overload drops the given category from a copy of the current selection. List.remove
     * takes out only the first equal entry, and an absent category leaves the copy unchanged.
     */
    public AbstractHunterFeedViewModel withSelectedCategories(Category category) {
        List<Category> current = new ArrayList<>(getSelectedCategories());
        current.remove(category);
        Builder builder = toBuilder();
        builder.setSelectedCategories(Collections.unmodifiableList(current));
        return builder.build();
    }

    /**
     * Collects the ids of the selected categories into a new mutable set, so repeated ids collapse
     * to one entry.
     */
    public Set<Integer> getSelectedCategoryIds() {
        List<Category> selectedCategories = getSelectedCategories();
        Set<Integer> ids = new HashSet<>(selectedCategories.size());
        for (Category category : selectedCategories) {
            ids.add(category.getId());
        }
        return ids;
    }

    protected abstract Builder toBuilder();

    /**
     * Empties the items but keeps the categories and all three flags as they were.
     */
    public AbstractHunterFeedViewModel clearItems() {
        Builder builder = toBuilder();
        builder.setItems(Collections.<NotificationItem>emptyList());
        return builder.build();
    }

    public AbstractHunterFeedViewModel withLoadedItems(List<FeedPageItem> items, boolean allDataLoaded) {
        Builder builder = toBuilder();
        // Marks the list as a fresh first page, replacing the old items outright instead of
        // appending. The input is copied, so later changes by the caller do not reach the stored
        // list.
        builder.setFirstPortion(true);
        builder.setLoading(false);
        builder.setItems(Collections.unmodifiableList(new ArrayList<>(items)));
        builder.setAllDataLoaded(allDataLoaded);
        return builder.build();
    }

    /**
     * Setters are package-private, so only this package can set properties. Each setter returns
     * the builder for chaining.
     */
    public abstract static class Builder {
        abstract Builder setItems(List<NotificationItem> items);
        abstract Builder setAllDataLoaded(boolean allDataLoaded);

        public abstract AbstractHunterFeedViewModel build();
        abstract Builder setSelectedCategories(List<Category> selectedCategories);
        abstract Builder setFirstPortion(boolean firstPortion);

        abstract Builder setLoading(boolean loading);
    }
}
