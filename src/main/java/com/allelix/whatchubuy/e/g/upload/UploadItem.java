/*
 * Abstract value with an id, title, date and listing id. create fills
 * UploadSuccessfulItem.Builder, whose build rejects a null title or date and any field left unset.
 */
package com.allelix.whatchubuy.e.g.upload;

import com.allelix.whatchubuy.image2.DateTime;

public abstract class UploadItem implements Identifiable {

    public abstract String getTitle();

    @Override
    public abstract long getId();

    public abstract DateTime getDate();

    public abstract long getListingId();

    public static UploadItem create(long id, String title, DateTime date, long listingId) {
        return new UploadSuccessfulItem.Builder()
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
        abstract UploadItem build();
    }
}
