/*
 * Holds one won prize as final fields built through create, and moves it between screens through a
 * Parcel. writeToParcel and CREATOR must agree field by field: name and terms as strings, the
 * prize id as a long, then image URL and claim info. Equality compares all five fields and treats
 * null as equal only to null, while toString shows only the name, id and image URL.
 */
package com.allelix.whatchubuy.domain.model.spin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prize won with a spin, as the win result screen shows it: name, terms, image and the claim
 * information (HTML). Travels between screens as a Parcelable.
 */
public final class ItemDetail implements Parcelable {

    private final String name;
    private final String terms;
    private final long prizeId;
    private final String imageUrl;
    private final String claimInfo;

    private ItemDetail(String name, String terms, long prizeId, String imageUrl, String claimInfo) {
        this.name = name;
        this.terms = terms;
        this.prizeId = prizeId;
        this.imageUrl = imageUrl;
        this.claimInfo = claimInfo;
    }

    public static ItemDetail create(String name, String terms, long prizeId, String imageUrl, String claimInfo) {
        return new ItemDetail(name, terms, prizeId, imageUrl, claimInfo);
    }

    public String getName() {
        return name;
    }

    public String getTerms() {
        return terms;
    }

    public long getPrizeId() {
        return prizeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClaimInfo() {
        return claimInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemDetail)) {
            return false;
        }
        ItemDetail that = (ItemDetail) o;
        // Compares the primitive id first, then the strings through Objects.equals, so a null
        // field matches only another null.
        return prizeId == that.prizeId
                && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(terms, that.terms)
                && java.util.Objects.equals(imageUrl, that.imageUrl)
                && java.util.Objects.equals(claimInfo, that.claimInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, terms, prizeId, imageUrl, claimInfo);
    }

    @Override
    public String toString() {
        // Terms and claim info are left out, so two unequal details can print alike.
        return "ItemDetail{name=" + name + ", prizeId=" + prizeId + ", imageUrl=" + imageUrl + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in CREATOR. Adding or moving a field means changing
        // both, or later reads take the wrong values.
        dest.writeString(name);
        dest.writeString(terms);
        dest.writeLong(prizeId);
        dest.writeString(imageUrl);
        dest.writeString(claimInfo);
    }

    public static final Creator<ItemDetail> CREATOR = new Creator<ItemDetail>() {
        @Override
        public ItemDetail createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order
            // exactly: name, terms, prizeId, imageUrl, claimInfo.
            return new ItemDetail(in.readString(), in.readString(), in.readLong(), in.readString(), in.readString());
        }

        @Override
        public ItemDetail[] newArray(int size) {
            return new ItemDetail[size];
        }
    };
}
