/*
 * Moves an ad hoc event across Android Parcels. writeToParcel writes the AdHocEvent getters in a
 * fixed order, and CREATOR reads them back in that same order into a new instance. Nullable
 * strings go through writeNullable and readNullable, which must stay paired.
 */
package com.allelix.whatchubuy.model.adhoc;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The Parcelable AdHocEvent that EventBuilder builds. Nullable strings are written after a flag
 * int: 1 means null and no string follows, 0 means the string follows.
 */
final class AdHocEventImpl extends AdHocEvent {

    public static final Parcelable.Creator<AdHocEventImpl> CREATOR =
            new Parcelable.Creator<AdHocEventImpl>() {
                @Override
                public AdHocEventImpl createFromParcel(Parcel in) {
                    // The UUID travels as a Serializable, so the cast restores its type.
                    UUID uuid = (UUID) in.readSerializable();
                    String title = readNullable(in);
                    // body is read without a flag, matching writeToParcel.
                    String body = in.readString();
                    long activityId = in.readLong();
                    // fullPage was written as 1 for true and 0 for false.
                    boolean fullPage = in.readInt() == 1;
                    String imageUrl = readNullable(in);
                    String imageLink = readNullable(in);
                    List<AdHocButton> buttons = new ArrayList<>();
                    // readTypedList fills the given list using AdHocButton.CREATOR, pairing with
                    // writeTypedList.
                    in.readTypedList(buttons, AdHocButton.CREATOR);
                    return new AdHocEventImpl(uuid, title, body, activityId, fullPage, imageUrl,
                            imageLink, buttons);
                }

                @Override
                public AdHocEventImpl[] newArray(int size) {
                    return new AdHocEventImpl[size];
                }
            };

    AdHocEventImpl(UUID uuid, String title, String body, long activityId, boolean fullPage,
                   String imageUrl, String imageLink, List<AdHocButton> buttons) {
        super(uuid, title, body, activityId, fullPage, imageUrl, imageLink, buttons);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getUuid());
        writeNullable(dest, getTitle());
        dest.writeString(getBody());
        dest.writeLong(getActivityId());
        dest.writeInt(isFullPage() ? 1 : 0);
        writeNullable(dest, getImageUrl());
        writeNullable(dest, getImageLink());
        dest.writeTypedList(getButtons());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: null is written as the single int 1; "Hi" is written as 0 followed by the string.
     */
    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }

    /**
     * Reads the flag first; a string follows only when the flag is 0.
     */
    private static String readNullable(Parcel in) {
        return in.readInt() == 1 ? null : in.readString();
    }
}
