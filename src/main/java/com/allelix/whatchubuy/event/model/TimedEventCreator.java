/*
 * Rebuilds TimedEvent objects from a Parcel, reading id, title, content, listing title and listing
 * id in the writer's order. An image URL is read last, and only when its flag is not 1.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class TimedEventCreator implements Parcelable.Creator<TimedEvent> {

    @Override
    public TimedEvent createFromParcel(Parcel in) {
        // Same order as TimedEvent.writeToParcel; a 1 flag means no image URL follows.
        UUID uuid = (UUID) in.readSerializable();
        String title = in.readString();
        String content = in.readString();
        String listingTitle = in.readString();
        long listingId = in.readLong();
        // Any flag other than 1, 0 included, means a string follows; with 1 nothing more is read,
        // so the writer must skip the string in exactly that case.
        String imageUrl = in.readInt() == 1 ? null : in.readString();
        return new TimedEvent(uuid, title, content, listingTitle, listingId, imageUrl);
    }

    @Override
    public TimedEvent[] newArray(int size) {
        return new TimedEvent[size];
    }
}
