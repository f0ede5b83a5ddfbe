/*
 * Rebuilds a SomebodyWonNotice from a Parcel by reading the serialized UUID and then the
 * ContactInfo, in the order writeToParcel wrote them.
 */
package com.allelix.whatchubuy.event.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.image2.ContactInfo;

import java.util.UUID;

final class SomebodyWonNoticeCreator implements Parcelable.Creator<SomebodyWonNotice> {

    @Override
    public SomebodyWonNotice createFromParcel(Parcel source) {
        return new SomebodyWonNotice(
                (UUID) source.readSerializable(),
                source.<ContactInfo>readParcelable(ResultEvent.class.getClassLoader())
        );
    }

    @Override
    public SomebodyWonNotice[] newArray(int size) {
        return new SomebodyWonNotice[size];
    }
}
