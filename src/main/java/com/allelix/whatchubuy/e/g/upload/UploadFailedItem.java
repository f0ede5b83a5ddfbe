/*
 * Abstract value with an id, title, date and listing id, used through Identifiable. create passes
 * all four values to a RatingChangedItem builder and returns the instance it builds.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

/**
 * Values match UploadItem, but the concrete type is RatingChangedItem.
 */
public abstract class UploadFailedItem implements Identifiable {

    public abstract String getTitle();

    @Override
    public abstract long getId();

    public abstract DateTime getDate();

    public abstract long getListingId();

    public static UploadFailedItem create(long id, String title, DateTime date, long listingId) {
        return new RatingChangedItem.Builder()
                .setId(id)
                .setTitle(title)
                .setDate(date)
                .setListingId(listingId)
                .build();
    }

    /**
     * The builder contract has no setId, yet create calls setId first in its chain. That id setter
     * therefore has to come from the concrete builder returned by new.
     */
    abstract static class Builder {
        abstract Builder setTitle(String value);
        abstract Builder setDate(DateTime date);
        abstract Builder setListingId(long value);
        abstract UploadFailedItem build();
    }
}
