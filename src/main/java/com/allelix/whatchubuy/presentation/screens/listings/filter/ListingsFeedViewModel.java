package com.allelix.whatchubuy.presentation.screens.listings.filter;

import com.allelix.whatchubuy.common.models.EndOfListItem;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.uimodel.RelatedSearchesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable view model of the listings feed. Every modifying method returns an updated copy.
 */
public abstract class ListingsFeedViewModel {

    public abstract String getKeywords();

    /**
     * Items shown in the feed. The first item may be an auto-correction header and the last one a
     * related-searches footer or a loading item.
     */
    public abstract List<NotificationItem> getListItems();

    public abstract boolean isAllDataLoaded();

    public abstract boolean isFirstRequest();

    protected abstract Builder toBuilder();

    /**
     * Starts with null keywords and firstRequest true. The list is copied and wrapped, so later
     * changes to listings do not show through.
     */
    public static ListingsFeedViewModel createInitial(List<ListingModel> listings, boolean allDataLoaded) {
        ListingsFeedViewModel.Builder builder = new AutoValue_ListingsFeedViewModel.Builder();
        builder.setListItems(Collections.unmodifiableList(new ArrayList<>(listings)));
        builder.setAllDataLoaded(allDataLoaded);
        builder.setFirstRequest(true);
        return builder.build();
    }

    private ListingsFeedViewModel removeHeader() {
        List<NotificationItem> listItems = getListItems();

        // Only an AutoCorrectionModel at index 0 counts as a header; otherwise this instance is
        // returned unchanged.
        if(!listItems.isEmpty() && listItems.get(0) instanceof AutoCorrectionModel) {
            ArrayList<NotificationItem> arrayList = new ArrayList<>(getListItems());
            arrayList.remove(0);
            Builder builder = toBuilder();
            builder.setListItems(Collections.unmodifiableList(arrayList));
            return builder.build();
        }

        return this;
    }

    private ListingsFeedViewModel removeFooter() {
        List<NotificationItem> listItems = getListItems();

        if (listItems.isEmpty()) {
            return this;
        }

        int lastPosition = listItems.size() - 1;

        // Only a RelatedSearchesModel counts as a footer; a trailing EndOfListItem is left in
        // place.
        if (listItems.get(lastPosition) instanceof RelatedSearchesModel) {
            ArrayList<NotificationItem> arrayList = new ArrayList<>(getListItems());
            arrayList.remove(lastPosition);
            Builder builder = toBuilder();
            builder.setListItems(Collections.unmodifiableList(arrayList));
            return builder.build();
        }

        return this;
    }

    /**
     * Appends the given items, dropping a trailing loading item first.
     * @param items The list of new NotificationItem
     * @param allDataLoaded Whether all data has been loaded
     * @return The new ListingsFeedViewModel with updated items and state
     */
    public ListingsFeedViewModel withAppendedItems(List<NotificationItem> items, boolean allDataLoaded) {
        // Works on a copy because the stored list is wrapped as unmodifiable.
        List<NotificationItem> currentItems = new ArrayList<>(getListItems());

        // Only a trailing EndOfListItem is dropped; a related-searches footer stays, and the new
        // items land after it.
        removeLoadingFooter(currentItems);
        currentItems.addAll(items);

        Builder builder = toBuilder();
        builder.setListItems(Collections.unmodifiableList(currentItems));
        builder.setAllDataLoaded(allDataLoaded);

        return builder.build();
    }

    /**
     * Replaces all items and the end of the list status.
     * @param items The list of new NotificationItem
     * @param allDataLoaded Whether all data has been loaded
     * @return The new ListingsFeedViewModel with updated items and state
     */
    public ListingsFeedViewModel withItems(List<NotificationItem> items, boolean allDataLoaded) {
        Builder builder = toBuilder();
        builder.setListItems(Collections.unmodifiableList(new ArrayList<>(items)));
        builder.setAllDataLoaded(allDataLoaded);
        return builder.build();
    }

    /**
     * Adds a loading item on the list to indicate more data is being requested for pagination
     * @return The new ListingsFeedViewModel with the end of list item attached
     */
    public ListingsFeedViewModel withLoadingFooter() {
        List<NotificationItem> items = new ArrayList<>(getListItems());

        // Appends without checking, so two calls leave two EndOfListItem entries, and
        // withAppendedItems removes only the last one.
        items.add(new EndOfListItem());

        Builder builder = toBuilder();
        builder.setListItems(Collections.unmodifiableList(items));

        return builder.build();
    }

    public boolean hasLoadingFooter() {
        List<NotificationItem> listItems = getListItems();

        if (listItems.isEmpty()) {
            return false;
        }

        return listItems.get(listItems.size() - 1) instanceof EndOfListItem;
    }

    private ListingsFeedViewModel replaceFooter(RelatedSearchesModel relatedSearchesModel) {
        List<NotificationItem> listItems = getListItems();

        if (listItems.isEmpty()) {
            Builder builder = toBuilder();
            // An empty list becomes just the footer; singletonList is already immutable.
            builder.setListItems(Collections.singletonList(relatedSearchesModel));
            return builder.build();
        }

        ArrayList<NotificationItem> list = new ArrayList<>(listItems);

        int lastPosition = listItems.size() - 1;
        NotificationItem footerItem = listItems.get(lastPosition);

        // Returns this instance when the footer is already equal, so nothing is copied.
        if(footerItem.equals(relatedSearchesModel)) {
            return this;
        }

        // Remove if current item in the footer position is a related search
        if (footerItem instanceof RelatedSearchesModel) {
            list.remove(lastPosition);
        }

        // When the last item is a listing or an EndOfListItem, the footer is added after it rather
        // than replacing it.
        list.add(relatedSearchesModel);

        Builder builder = toBuilder();
        builder.setListItems(Collections.unmodifiableList(list));

        return builder.build();
    }

    private void removeLoadingFooter(List<NotificationItem> items) {
        if (items.isEmpty()) {
            return;
        }

        int lastPosition = items.size() - 1;
        if (items.get(lastPosition) instanceof EndOfListItem) {
            items.remove(lastPosition);
        }
    }

    /**
     * A null model removes an existing related-searches footer; a non-null one replaces it or is
     * appended.
     */
    public ListingsFeedViewModel withFooter(RelatedSearchesModel model) {
        if (model == null) {
            return removeFooter();
        }
        return replaceFooter(model);
    }

    /**
     * A null model removes an existing auto-correction header; a non-null one replaces it or is
     * inserted at index 0.
     */
    public ListingsFeedViewModel withHeader(AutoCorrectionModel model) {
        if (model == null) {
            return removeHeader();
        }
        return replaceHeader(model);
    }

    public ListingsFeedViewModel withKeywords(String keywords) {
        Builder builder = toBuilder();
        builder.setKeywords(keywords);
        return builder.build();
    }

    private ListingsFeedViewModel replaceHeader(AutoCorrectionModel model) {
        List<NotificationItem> listItems = getListItems();

        if (listItems.isEmpty()) {
            Builder builder = toBuilder();
            builder.setListItems(Collections.singletonList(model));
            return builder.build();
        }

        ArrayList<NotificationItem> list = new ArrayList<>(listItems);

        NotificationItem notificationItem = listItems.get(0);

        // Returns this instance when the header is already equal, so nothing is copied.
        if(notificationItem.equals(model)) {
            return this;
        }

        // Remove if current item in the header position is an autocorrection
        if (notificationItem instanceof AutoCorrectionModel) {
            list.remove(0);
        }

        list.add(0, model);

        Builder builder = toBuilder();
        builder.setListItems(Collections.unmodifiableList(list));

        return builder.build();
    }

    public ListingsFeedViewModel withFirstRequest(boolean value) {
        Builder builder = toBuilder();
        builder.setFirstRequest(value);
        return builder.build();
    }

    /**
     * Setters are package-private, so only this package can build instances directly.
     */
    abstract static class Builder {

        abstract Builder setKeywords(String keywords);

        abstract Builder setListItems(List<NotificationItem> listItems);

        abstract Builder setAllDataLoaded(boolean allDataLoaded);

        abstract Builder setFirstRequest(boolean value);

        abstract ListingsFeedViewModel build();
    }
}
