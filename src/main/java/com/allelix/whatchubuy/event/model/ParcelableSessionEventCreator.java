package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class ParcelableSessionEventCreator implements Parcelable.Creator<ParcelableSessionEvent> {

    @Override
    public ParcelableSessionEvent createFromParcel(Parcel in) {
        // Same order as ParcelableSessionEvent.writeToParcel.
        UUID uuid = (UUID) in.readSerializable();
        String userId = in.readString();
        String sessionName = in.readString();
        long endTime = in.readLong();
        long startTime = in.readLong();
        return new ParcelableSessionEvent(uuid, userId, sessionName, endTime, startTime);
    }

    @Override
    public ParcelableSessionEvent[] newArray(int size) {
        return new ParcelableSessionEvent[size];
    }
}
