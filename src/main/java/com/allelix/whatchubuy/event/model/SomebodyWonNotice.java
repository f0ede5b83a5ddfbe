/*
 * Parcels an event that carries a UUID and the winner's contact info. writeToParcel and
 * SomebodyWonNoticeCreator must agree on this two-field order.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.image2.ContactInfo;

import java.util.UUID;

final class SomebodyWonNotice extends SomebodyWonEvent {

    SomebodyWonNotice(UUID uuid,
                      ContactInfo somebodyWon) {

        super(uuid, somebodyWon);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The UUID goes through Java serialization and the ContactInfo goes as a nested
        // Parcelable.
        dest.writeSerializable(getUuid());
        dest.writeParcelable(getItem(), flags);
    }

    public static final Parcelable.Creator<SomebodyWonNotice> CREATOR = new SomebodyWonNoticeCreator();

}
