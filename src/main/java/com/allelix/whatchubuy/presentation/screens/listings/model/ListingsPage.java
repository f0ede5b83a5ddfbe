package com.allelix.whatchubuy.presentation.screens.listings.model;

import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

/**
 * One page of the listings near the user, as the home feed appends them; the pagination flag is
 * true once the last page has been loaded.
 */
public class ListingsPage {

    private final List<? extends NotificationItem> listings;
    private final boolean allDataLoaded;

    public ListingsPage(List<? extends NotificationItem> listings, boolean allDataLoaded) {
        this.listings = listings;
        this.allDataLoaded = allDataLoaded;
    }

    public List<? extends NotificationItem> getListings() {
        return listings;
    }

    /** True when no further page exists. */
    public boolean getPagination() {
        return allDataLoaded;
    }
}
