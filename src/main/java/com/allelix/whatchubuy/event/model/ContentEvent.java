/*
 * Flattens a BonusEventImpl into an Android Parcel so it can be passed through a Bundle or between
 * processes. ContentEventCreator rebuilds it by reading the same four values back.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.UUID;

final class ContentEvent extends BonusEventImpl {

    public static final Parcelable.Creator<ContentEvent> CREATOR = new ContentEventCreator();


    ContentEvent(UUID uuid, String title, CharSequence description, ScoreData scoreData) {
        super(uuid, title, description, scoreData);

    }


    /**
     * The write order is the parcel format: uuid, title, the content text with its spans through
     * TextUtils, then the score data. The creator reads in exactly this order, so changing one
     * side alone breaks reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int cnt) {
        dest.writeSerializable(this.getUuid());
        dest.writeString(this.getTitle());
        TextUtils.writeToParcel(this.getContent(), dest, cnt);
        dest.writeParcelable(this.getScoreData(), cnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
