/*
 * Recreates a TimedNotice from a Parcel. Java evaluates constructor arguments left to right, which
 * makes the reads follow the writer's order.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class TimedNoticeCreator implements Parcelable.Creator<TimedNotice> {

    @Override
    public TimedNotice createFromParcel(Parcel source) {
        return new TimedNotice(
                (UUID) source.readSerializable(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.<ScoreData>readParcelable(TimedScoreEvent.class.getClassLoader())
        );
    }

    @Override
    public TimedNotice[] newArray(int size) {
        return new TimedNotice[size];
    }
}
