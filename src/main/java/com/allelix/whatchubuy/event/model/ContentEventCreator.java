/*
 * Rebuilds a ContentEvent from a Parcel by reading the uuid, title, styled text and score data in
 * the order that ContentEvent.writeToParcel wrote them.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.UUID;

final class ContentEventCreator implements Parcelable.Creator<ContentEvent> {
    @Override
    public ContentEvent createFromParcel(Parcel in) {
        // The explicit class loader lets readParcelable find the ScoreData implementation class
        // when it reads it back.
        return new ContentEvent(
            (UUID) in.readSerializable(),
            in.readString(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
            in.<ScoreData>readParcelable(BonusEvent.class.getClassLoader())
        );
    }

    @Override
    public ContentEvent[] newArray(int size) {
        return new ContentEvent[size];
    }
}
