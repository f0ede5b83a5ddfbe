/*
 * Writes a listing-submitted event into a Parcel for TextNoticeCreator to read back. The fields go
 * as uuid, listing id, a string, styled content, item title, an optional image url and nested
 * score data. Reader and writer must keep this exact order.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.UUID;

final class TextNotice extends ListingSubmittedEvent {

    TextNotice(UUID uuid,
               long listingId,
               String title,
               CharSequence content,
               String itemTitle,
               String imageUrl,
               ScoreData scoreData) {

        super(uuid, listingId, title, content, itemTitle, imageUrl, scoreData);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getUuid());
        dest.writeLong(getListingId());
        dest.writeString(getUrl());
        // Writing the content with TextUtils keeps any text styling through the round trip.
        TextUtils.writeToParcel(getContent(), dest, flags);
        dest.writeString(getItemTitle());
        // Marker 1 means no image url follows; marker 0 means the url string is next.
        if (getImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }
        dest.writeParcelable(getScoreData(), flags);
    }

    public static final Parcelable.Creator<TextNotice> CREATOR = new TextNoticeCreator();
}
