/*
 * Rebuilds a DetailedEvent from a Parcel by reading its fields one by one and passing them to the
 * constructor. newArray gives typed arrays of the requested size.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class DetailedEventCreator implements Parcelable.Creator<DetailedEvent> {

    @Override
    public DetailedEvent createFromParcel(Parcel in) {
        // Same order as DetailedEvent.writeToParcel; a 1 flag means no image URL follows.
        UUID uuid = (UUID) in.readSerializable();
        String title = in.readString();
        String content = in.readString();
        String itemTitle = in.readString();
        int authorType = in.readInt();
        String comment = in.readString();
        // The three ids are read as plain longs with no flag in front of them, unlike the image
        // URL.
        long listingId = in.readLong();
        long searchId = in.readLong();
        long commentId = in.readLong();
        String imageUrl = in.readInt() == 1 ? null : in.readString();
        return new DetailedEvent(uuid, title, content, itemTitle, authorType, comment, listingId,
                searchId, commentId, imageUrl);
    }

    @Override
    public DetailedEvent[] newArray(int size) {
        return new DetailedEvent[size];
    }
}
