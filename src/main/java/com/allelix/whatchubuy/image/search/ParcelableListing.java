/*
 * Moves a Listing across a Parcel. writeToParcel writes thirteen values in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order into the AutoValueListing
 * constructor. The nullable strings and the distance sit behind an int flag: 1 means null, and 0
 * means the value follows. The nested DateTime and LatLng go through writeParcelable and
 * readParcelable. Any change to the order or the flag scheme on one side must be made on the other
 * side as well, or every later field is read from the wrong bytes.
 */
package com.allelix.whatchubuy.image.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.image2.DateTime;
import com.google.android.gms.maps.model.LatLng;

/**
 * The Parcelable Listing that AutoValueListingBuilder builds. Nullable values follow a flag int:
 * 1 means null and nothing follows, 0 means the value follows.
 */
final class ParcelableListing extends AutoValueListing {

    public static final Parcelable.Creator<ParcelableListing> CREATOR =
            new Parcelable.Creator<ParcelableListing>() {
                @Override
                public ParcelableListing createFromParcel(Parcel in) {
                    // Reads in exactly the order writeToParcel writes. For imageUrl the flag int
                    // is read first, so a flag of 1 leaves the string unread, because none was
                    // written.
                    long listingId = in.readLong();
                    long itemId = in.readLong();
                    String title = in.readString();
                    String storeName = in.readString();
                    String imageUrl = in.readInt() == 1 ? null : in.readString();
                    // Boxed so that a missing distance stays null. A flag of 0 is followed by the
                    // float that writeToParcel unboxed.
                    Float distance = in.readInt() == 1 ? null : in.readFloat();
                    DateTime updatedDate = in.readParcelable(DateTime.class.getClassLoader());
                    LatLng location = in.readParcelable(LatLng.class.getClassLoader());
                    String promo = in.readInt() == 1 ? null : in.readString();
                    // A plain 0/1 int with no value after it, and only 1 reads as true.
                    boolean priceReduced = in.readInt() == 1;
                    String price = in.readInt() == 1 ? null : in.readString();
                    int numOfStores = in.readInt();
                    int walkingTime = in.readInt();
                    return new ParcelableListing(listingId, itemId, title, storeName, imageUrl,
                            distance, updatedDate, location, promo, priceReduced, price,
                            numOfStores, walkingTime);
                }

                @Override
                public ParcelableListing[] newArray(int size) {
                    return new ParcelableListing[size];
                }
            };

    ParcelableListing(long listingId, long itemId, String title, String storeName,
                      String imageUrl, Float distance, DateTime updatedDate, LatLng location,
                      String promo, boolean priceReduced, String price, int numOfStores,
                      int walkingTime) {
        super(listingId, itemId, title, storeName, imageUrl, distance, updatedDate, location,
                promo, priceReduced, price, numOfStores, walkingTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeLong(getItemId());
        dest.writeString(getTitle());
        dest.writeString(getStoreName());
        writeNullable(dest, getImageUrl());
        // The float is written only after a 0 flag, which matches the reader: it skips readFloat
        // when it sees 1.
        if (getDistance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(getDistance());
        }
        dest.writeParcelable(getUpdatedDate(), flags);
        dest.writeParcelable(getLocation(), flags);
        writeNullable(dest, getPromo());
        dest.writeInt(isPriceReduced() ? 1 : 0);
        writeNullable(dest, getPrice());
        dest.writeInt(getNumOfStores());
        dest.writeInt(getWalkingTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flag-then-value writer shared by the three nullable strings. For example, a null promo
     * writes just the int 1, and a promo of "x" writes 0 and then "x".
     */
    private static void writeNullable(Parcel dest, String value) {
        if (value == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value);
        }
    }
}
