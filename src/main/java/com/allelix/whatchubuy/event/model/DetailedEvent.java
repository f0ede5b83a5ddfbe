/*
 * Writes a CommentEventImpl into a Parcel as nine fixed fields followed by an optional image URL.
 * DetailedEventCreator is exposed as the CREATOR that Android uses to read it back.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class DetailedEvent extends CommentEventImpl {

    public static final Parcelable.Creator<DetailedEvent> CREATOR = new DetailedEventCreator();

    DetailedEvent(UUID uuid, String title, String content, String itemTitle, int commentType, String comment, long listingId, long commentId, long requestId, String imageUrl) {
        super(uuid, title, content, itemTitle, commentType, comment, listingId, commentId, requestId, imageUrl);
    }

    /**
     * A reader must take these values in this exact order and with these types. Three of them are
     * longs in a row (listingId, the search id, commentId), so if two are read in swapped order
     * the parcel still parses but the values come back wrong.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.getUuid());
        parcel.writeString(this.getTitle());
        parcel.writeString(this.getContent());
        parcel.writeString(this.getItemTitle());
        parcel.writeInt(this.getAuthorType());
        parcel.writeString(this.getComment());
        parcel.writeLong(this.getListingId());
        parcel.writeLong(this.getSearchId());
        parcel.writeLong(this.getCommentId());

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
