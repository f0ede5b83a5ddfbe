/*
 * Concrete User returned by BaseUser.Builder.build. It adds Android Parcelable support on top of
 * BaseUser's stored fields. writeToParcel writes the fields in a fixed sequence, and the CREATOR
 * it exposes must read them back in exactly that sequence to rebuild a user.
 */
package com.allelix.whatchubuy.e.g.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class ParcelableUser extends BaseUser {

    ParcelableUser(
            String id,
            String firstName,
            String lastName,
            String imageUrl,
            boolean disabled,
            int level,
            int score,
            int nextLevelScore,
            String token,
            List<Long> spinIds,
            List<Long> spinWinIds,
            List<String> roles
    ) {
        super(
                id,
                firstName,
                lastName,
                imageUrl,
                disabled,
                level,
                score,
                nextLevelScore,
                token,
                spinIds,
                spinWinIds,
                roles);
    }

    /**
     * Android looks up this public static CREATOR field when it recreates a ParcelableUser from a
     * Parcel.
     */
    public static final Parcelable.Creator<ParcelableUser> CREATOR = new UserCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getId());
        dest.writeString(getFirstName());
        dest.writeString(getLastName());
        // imageUrl is the only nullable field, so it is preceded by a marker int: 1 means null
        // with no string following, and 0 means a string follows. A reader must consume the marker
        // before deciding whether to read a string.
        if (getImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }
        // The boolean is encoded as an int, 1 for true and 0 for false.
        dest.writeInt(isDisabled() ? 1 : 0);
        dest.writeInt(getLevel());
        dest.writeInt(getScore());
        dest.writeInt(getNextLevelScore());
        dest.writeString(getToken());
        // The three lists are written with writeList after the scalar fields, so their order here
        // must match the reading order.
        dest.writeList(getSpinIds());
        dest.writeList(getSpinWinIds());
        dest.writeList(getRoles());
    }

}
