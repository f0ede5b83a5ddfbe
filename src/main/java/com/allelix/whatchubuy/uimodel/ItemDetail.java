/*
 * Writes and reads a listing's fourteen values to and from a Parcel in one fixed order, so the
 * listing can pass between screens. writeToParcel and createFromParcel must list the fields in the
 * same sequence with the same flags; adding, removing or reordering a field on only one side
 * shifts every later read onto the wrong bytes.
 */
package com.allelix.whatchubuy.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.image2.DateTime;
import com.google.android.gms.maps.model.LatLng;

/**
 * The Parcelable ListingModel that ListingUiModelBuilder builds. Nullable values follow a flag
 * int: 1 means null and nothing follows, 0 means the value follows.
 */
final class ItemDetail extends ListingUiModel {

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and final.
     */
    public static final Parcelable.Creator<ItemDetail> CREATOR =
            new Parcelable.Creator<ItemDetail>() {
                @Override
                public ItemDetail createFromParcel(Parcel in) {
                    // Reads in exactly the order writeToParcel writes: two longs, two plain
                    // strings, then the flagged and parcelable values.
                    long listingId = in.readLong();
                    long itemId = in.readLong();
                    String title = in.readString();
                    String storeName = in.readString();
                    // A null imageUrl was written as the int 1 alone, so readString is skipped and
                    // the next read starts at distance's flag; reading a string anyway would
                    // swallow that flag.
                    String imageUrl = in.readInt() == 1 ? null : in.readString();
                    Float distance = in.readInt() == 1 ? null : in.readFloat();
                    DateTime updatedDate = in.readParcelable(DateTime.class.getClassLoader());
                    LatLng location = in.readParcelable(LatLng.class.getClassLoader());
                    // Booleans use the reverse sense of the null flags: 1 means true and 0 means
                    // false, with nothing following either.
                    boolean selected = in.readInt() == 1;
                    String promo = in.readInt() == 1 ? null : in.readString();
                    boolean priceReduced = in.readInt() == 1;
                    String price = in.readInt() == 1 ? null : in.readString();
                    int numOfStores = in.readInt();
                    int walkingTime = in.readInt();
                    return new ItemDetail(listingId, itemId, title, storeName, imageUrl, distance,
                            updatedDate, location, selected, promo, priceReduced, price,
                            numOfStores, walkingTime);
                }

                @Override
                public ItemDetail[] newArray(int size) {
                    return new ItemDetail[size];
                }
            };

    ItemDetail(long listingId, long itemId, String title, String storeName, String imageUrl,
               Float distance, DateTime updatedDate, LatLng location, boolean selected,
               String promo, boolean priceReduced, String price, int numOfStores,
               int walkingTime) {
        super(listingId, itemId, title, storeName, imageUrl, distance, updatedDate, location,
                selected, promo, priceReduced, price, numOfStores, walkingTime);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getListingId());
        dest.writeLong(getItemId());
        dest.writeString(getTitle());
        dest.writeString(getStoreName());
        writeNullable(dest, getImageUrl());
        // Float has no helper like writeNullable, so the same flag scheme is spelled out here;
        // writeFloat unboxes getDistance() only on the branch where it is not null.
        if (getDistance() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(getDistance());
        }
        dest.writeParcelable(getUpdatedDate(), flags);
        dest.writeParcelable(getLocation(), flags);
        dest.writeInt(isSelected() ? 1 : 0);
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
     * For example, "5.99" writes 0 and then the string, while null writes 1 alone; the ternaries
     * in createFromParcel mirror this.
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
