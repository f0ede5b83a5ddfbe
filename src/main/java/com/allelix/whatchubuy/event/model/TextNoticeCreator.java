/*
 * Reads TextNotice fields from a Parcel in the order TextNotice.writeToParcel writes them, then
 * passes them to the constructor. A read out of order shifts every value after it.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.UUID;

final class TextNoticeCreator implements Parcelable.Creator<TextNotice> {

    @Override
    public TextNotice createFromParcel(Parcel source) {
        TextNotice $;
        UUID uuid;
        long listingId;
        String title;
        CharSequence content;
        String itemTitle;
        String imageUrl;
        ScoreData scoreData;

        uuid = (UUID) source.readSerializable();
        listingId = source.readLong();
        title = source.readString();
        // Pairs with TextUtils.writeToParcel on the writing side and restores the CharSequence
        // with its spans.
        content = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        itemTitle = source.readString();
        // A leading 0 means a non-null image url follows
        if (source.readInt() == 0) {
            imageUrl = source.readString();
        } else {
            imageUrl = null;
        }
        // Score data is read as a nested Parcelable through the class loader that loaded
        // ReviewEvent; the ScoreData variable fixes the generic type.
        scoreData = source.readParcelable(ReviewEvent.class.getClassLoader());

        $ = new TextNotice(uuid, listingId, title, content, itemTitle, imageUrl, scoreData);

        return $;

    }

    @Override
    public TextNotice[] newArray(int size) {
        return new TextNotice[size];
    }
}
