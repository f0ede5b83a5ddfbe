/*
 * Rebuilds MetricsNotice objects from a Parcel for Android's Parcelable machinery, reading one
 * long and then five ints in the writer's order, and makes typed arrays of the requested size.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MetricsNoticeCreator implements Parcelable.Creator<MetricsNotice> {

    @Override
    public MetricsNotice createFromParcel(Parcel in) {
        // Same order as MetricsNotice.writeToParcel: one long, then five ints.
        return new MetricsNotice(
                in.readLong(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt());
    }

    @Override
    public MetricsNotice[] newArray(int size) {
        return new MetricsNotice[size];
    }
}
