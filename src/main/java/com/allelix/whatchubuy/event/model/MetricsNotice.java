/*
 * Flattens a spin's score change into an Android Parcel: a long spin id, then five ints for
 * scores, levels and the next-level score. Whatever reads these parcels must consume the fields in
 * exactly this order. The separate creator class handles reconstruction.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MetricsNotice extends ScoreData2 {

    MetricsNotice(long spinId,
                  int oldScore,
                  int newScore,
                  int oldLevel,
                  int newLevel,
                  int nextLevelScore) {

        super(spinId, oldScore, newScore, oldLevel, newLevel, nextLevelScore);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getSpinId());
        dest.writeInt(getOldScore());
        dest.writeInt(getNewScore());
        dest.writeInt(getOldLevel());
        dest.writeInt(getNewLevel());
        dest.writeInt(getNextLevelScore());
    }

    public static final Parcelable.Creator<MetricsNotice> CREATOR = new MetricsNoticeCreator();
}
