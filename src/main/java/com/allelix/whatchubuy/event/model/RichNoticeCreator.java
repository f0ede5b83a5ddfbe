/*
 * Rebuilds RichNotice objects from a Parcel in the order RichNotice.writeToParcel writes them. The
 * order is id, title, styled content, rating, two optional strings that each sit behind a null
 * flag, item title, listing id and a nested ScoreData.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.UUID;

final class RichNoticeCreator implements Parcelable.Creator<RichNotice> {

    @Override
    public RichNotice createFromParcel(Parcel in) {
        // Same order as RichNotice.writeToParcel; reason and image url each follow a flag, 1
        // meaning null.
        UUID uuid = (UUID) in.readSerializable();
        String title = in.readString();
        // The platform CharSequence creator reads back the text together with any parcelable
        // spans, so the writer must write this field with TextUtils.writeToParcel or every later
        // read shifts.
        CharSequence content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        float rating = in.readFloat();
        String reason = in.readInt() == 1 ? null : in.readString();
        String imageUrl = in.readInt() == 1 ? null : in.readString();
        String itemTitle = in.readString();
        long listingId = in.readLong();
        ScoreData scoreData = in.readParcelable(RatedReviewEvent.class.getClassLoader());
        return new RichNotice(uuid, title, content, rating, reason, imageUrl, itemTitle, listingId,
                scoreData);
    }

    @Override
    public RichNotice[] newArray(int size) {
        return new RichNotice[size];
    }
}
