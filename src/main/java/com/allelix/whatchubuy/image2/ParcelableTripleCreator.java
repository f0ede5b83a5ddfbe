package com.allelix.whatchubuy.image2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableTriple back in the order writeToParcel wrote it: first, second, then a flag
 * (1 = no third value, 0 = the third value follows).
 */
final class ParcelableTripleCreator implements Parcelable.Creator<ParcelableTriple> {

    @Override
    public ParcelableTriple createFromParcel(Parcel in) {
        String first = in.readString();
        String second = in.readString();
        String third = in.readInt() == 1 ? null : in.readString();
        return new ParcelableTriple(first, second, third);
    }

    @Override
    public ParcelableTriple[] newArray(int size) {
        return new ParcelableTriple[size];
    }
}
