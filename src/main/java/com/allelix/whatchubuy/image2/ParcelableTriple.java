/*
 * Parcelable triple of strings that writes its first two values, then a flag and a possibly absent
 * third value. Storage is delegated to ContactInfoValue and unparceling to
 * ParcelableTripleCreator.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableTriple extends ContactInfoValue {

    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelableTripleCreator();

    ParcelableTriple(String t, String u, String v) { super(t, u, v); }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getFirst());
        dest.writeString(getSecond());
        // the third value is optional: 1 marks it as absent, 0 precedes its value
        if (getThird() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getThird());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

}
