/*
 * Abstract scheduled-upload value that points at either a listing or a search. The two factories
 * fill a NewCommentItem builder and set the unused id to 0. hasListing then reads that 0 as "no
 * listing".
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

public abstract class ScheduledUpload implements Identifiable {

    public abstract String getTitle();

    @Override
    public abstract long getId();

    public abstract DateTime getDate();

    public abstract long getListingId();

    public abstract long getSearchId();

    public static ScheduledUpload create(long id, String title, DateTime date, long listingId) {
        return new NewCommentItem.Builder()
                .setId(id)
                .setTitle(title)
                .setListingId(listingId)
                .setSearchId(0)
                .setDate(date)
                .build();
    }

    /**
     * Mirrors create but sets listingId to 0 and stores the search id instead. For example,
     * createWithSearch(1, "t", d, 42) gives getListingId() 0, getSearchId() 42 and hasListing()
     * false.
     */
    public static ScheduledUpload createWithSearch(long id, String title, DateTime date, long searchId) {
        return new NewCommentItem.Builder()
                .setId(id)
                .setTitle(title)
                .setListingId(0)
                .setSearchId(searchId)
                .setDate(date)
                .build();
    }

    abstract static class Builder {
        abstract Builder setTitle(String value);
        abstract Builder setDate(DateTime date);
        abstract Builder setListingId(long value);
        abstract Builder setSearchId(long value);
        abstract ScheduledUpload build();
    }

    /**
     * Any nonzero listing id counts, negatives included. Only the exact 0 written by
     * createWithSearch means there is no listing.
     */
    public boolean hasListing() {
        long listingId = getListingId();
        return listingId != 0;
    }
}
