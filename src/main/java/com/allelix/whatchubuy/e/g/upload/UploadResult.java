/*
 * Abstract value with an id, title, date and listing id. create feeds all four values into an
 * ItemFoundItem builder and returns what it builds.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

/**
 * Carries the same four values as UploadItem but is a separate type, built as ItemFoundItem.
 */
public abstract class UploadResult implements Identifiable {

    public abstract String getTitle();

    @Override
    public abstract long getId();

    public abstract DateTime getDate();

    public abstract long getListingId();

    /**
     * The parameter order (id, title, date, listingId) matches UploadItem.create, so the same
     * arguments build either type.
     */
    public static UploadResult create(long id, String title, DateTime date, long listingId) {
        return new ItemFoundItem.Builder()
                .setId(id)
                .setTitle(title)
                .setDate(date)
                .setListingId(listingId)
                .build();
    }

    abstract static class Builder {
        abstract Builder setTitle(String value);
        abstract Builder setDate(DateTime date);
        abstract Builder setListingId(long value);
        abstract UploadResult build();
    }

}
