/*
 * Immutable record of the user's choices for one wishlist entry, built through create and passed
 * between screens as a Parcel. writeToParcel writes visibility, then desire, then notes, and
 * CREATOR reads them back in that order. The values are stored as given, with no range check on
 * either int.
 */
package com.allelix.whatchubuy.domain.model.wishlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the user saved about one wishlist entry: its visibility (WishlistAccess: 0 public,
 * 1 private), how much it is desired, and free notes.
 */
public final class Details implements Parcelable {

    private final int visibility;
    private final int desire;
    private final String notes;

    private Details(int visibility, int desire, String notes) {
        this.visibility = visibility;
        this.desire = desire;
        this.notes = notes;
    }

    public static Details create(int visibility, int desire, String notes) {
        return new Details(visibility, desire, notes);
    }

    public int getVisibility() {
        return visibility;
    }

    public int getDesire() {
        return desire;
    }

    public String getNotes() {
        return notes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Details)) {
            return false;
        }
        Details other = (Details) o;
        // Notes are compared null-safely, so two details with the same ints and null notes are
        // equal.
        return visibility == other.visibility && desire == other.desire
                && (notes == null ? other.notes == null : notes.equals(other.notes));
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: visibility 1, desire 2 and null notes give 31 * (31 + 2)
        // + 0 = 1023.
        return 31 * (31 * visibility + desire) + (notes == null ? 0 : notes.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(visibility);
        dest.writeInt(desire);
        dest.writeString(notes);
    }

    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            // The two readInt calls run left to right, first visibility, then desire, matching
            // writeToParcel.
            return new Details(in.readInt(), in.readInt(), in.readString());
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };
}
