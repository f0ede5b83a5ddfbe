/*
 * Serializes a rating event into a Parcel and exposes RichNoticeCreator through CREATOR to rebuild
 * it. The field order in writeToParcel is the wire format, so any reader must mirror it exactly.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.UUID;

final class RichNotice extends RatingEvent {

    RichNotice(UUID uuid,
               String title,
               CharSequence content,
               float rating,
               String reason,
               String imageUrl,
               String itemTitle,
               long listingId,
               ScoreData scoreData) {

        super(uuid, title, content, rating, reason, imageUrl, itemTitle, listingId, scoreData);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getUuid());
        dest.writeString(getUrl());
        // TextUtils writes the CharSequence with its spans, so the reader must use
        // TextUtils.CHAR_SEQUENCE_CREATOR rather than readString.
        TextUtils.writeToParcel(getContent(), dest, flags);
        dest.writeFloat(getRating());
        // Each nullable string is preceded by a marker int: 1 means null and nothing follows, 0
        // means the string comes next.
        if (getReason() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getReason());
        }
        if (getImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }
        dest.writeString(getItemTitle());
        dest.writeLong(getListingId());
        dest.writeParcelable(getScoreData(), flags);
    }

    public static final Parcelable.Creator<RichNotice> CREATOR = new RichNoticeCreator();
}
