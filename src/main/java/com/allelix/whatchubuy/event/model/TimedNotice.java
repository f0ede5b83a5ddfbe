/*
 * Parcels a level-up event as uuid, title, content, a long id and nested score data, for
 * TimedNoticeCreator to read back in the same order.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

final class TimedNotice extends LevelUpEvent {

    TimedNotice(UUID uuid, String title, String content, long buyerId, ScoreData scoreData) {
        super(uuid, title, content, buyerId, scoreData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The UUID is written with Java serialization, so the reader must cast the result of
        // readSerializable.
        dest.writeSerializable(getUuid());
        dest.writeString(getTitle());
        dest.writeString(getContent());
        dest.writeLong(getSpinId());
        dest.writeParcelable(getScoreData(), flags);
    }

    public static final Parcelable.Creator<TimedNotice> CREATOR = new TimedNoticeCreator();

}
