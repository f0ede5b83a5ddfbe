/*
 * Writes an ItemFoundEventImpl into a Parcel as five fixed fields followed by an optional image
 * URL. TimedEventCreator is exposed as the CREATOR that reads it back.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class TimedEvent extends ItemFoundEventImpl {

    public static final Parcelable.Creator<TimedEvent> CREATOR = new TimedEventCreator();

    TimedEvent(UUID uuid, String title, String itemTitle, String description, long listingId, String imageUrl) {
        super(uuid, title, itemTitle, description, listingId, imageUrl);
    }

    /**
     * A reader must take the uuid, title, content, listing title and listing id, then the flag
     * int, and then the URL only when the flag is 0, all in this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.getUuid());
        parcel.writeString(this.getTitle());
        parcel.writeString(this.getContent());
        parcel.writeString(this.getListingTitle());
        parcel.writeLong(this.getListingId());

        // 1 marks a missing image URL; 0 is followed by the value
        if (this.getImageUrl() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.getImageUrl());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
