package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class ParcelableSessionEventCreator implements Parcelable.Creator<ParcelableSessionEvent> {

    @Override
    public ParcelableSessionEvent createFromParcel(Parcel in) {
        // Same order as ParcelableSessionEvent.writeToParcel, which writes getUserId (the content)
        // before getSessionName (the title); the constructor takes the title first.
        UUID uuid = (UUID) in.readSerializable();
        String content = in.readString();
        String title = in.readString();
        long endTime = in.readLong();
        long startTime = in.readLong();
        return new ParcelableSessionEvent(uuid, title, content, endTime, startTime);
    }

    @Override
    public ParcelableSessionEvent[] newArray(int size) {
        return new ParcelableSessionEvent[size];
    }
}
