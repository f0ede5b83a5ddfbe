/*
 * Makes a pair of image URLs, small then full, Parcelable by writing the two strings and reading
 * them back in the same order.
 */
package com.allelix.whatchubuy.image2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable ImagePair that ImagePairValueBuilder builds: the small URL, then the full URL.
 */
final class HunterSubmitHost extends ImagePairValue {

    public static final Parcelable.Creator<HunterSubmitHost> CREATOR =
            new Parcelable.Creator<HunterSubmitHost>() {
                @Override
                public HunterSubmitHost createFromParcel(Parcel in) {
                    // Java evaluates arguments left to right, so the first string read becomes
                    // smallImageUrl, matching writeToParcel.
                    return new HunterSubmitHost(in.readString(), in.readString());
                }

                @Override
                public HunterSubmitHost[] newArray(int size) {
                    return new HunterSubmitHost[size];
                }
            };

    HunterSubmitHost(String smallImageUrl, String imageUrl) {
        super(smallImageUrl, imageUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here fixes the order in which CREATOR reads.
        dest.writeString(getSmallImageUrl());
        dest.writeString(getImageUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
