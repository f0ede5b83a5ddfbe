/*
 * Rebuilds a ParcelableUser from a Parcel by reading each field in sequence and handing all of
 * them to its constructor. The three lists are read into new ArrayLists using User's class loader.
 */
package com.allelix.whatchubuy.e.g.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a ParcelableUser in the order ParcelableUser.writeToParcel writes it.
 */
final class UserCreator implements Parcelable.Creator<ParcelableUser> {

    @Override
    @SuppressWarnings("unchecked")
    public ParcelableUser createFromParcel(Parcel in) {
        ClassLoader loader = User.class.getClassLoader();
        String id = in.readString();
        String firstName = in.readString();
        String lastName = in.readString();
        // A flag of 1 marks a null image URL, and no string follows it; after any other flag the
        // URL string is read.
        String imageUrl = in.readInt() == 1 ? null : in.readString();
        boolean disabled = in.readInt() == 1;
        int level = in.readInt();
        int score = in.readInt();
        int nextLevelScore = in.readInt();
        String token = in.readString();
        List<Long> spinIds = new ArrayList<>();
        // readList appends into the list passed in, so each list starts empty and ends up holding
        // exactly the written elements.
        in.readList(spinIds, loader);
        List<Long> spinWinIds = new ArrayList<>();
        in.readList(spinWinIds, loader);
        List<String> roles = new ArrayList<>();
        in.readList(roles, loader);
        return new ParcelableUser(id, firstName, lastName, imageUrl, disabled, level, score,
                nextLevelScore, token, spinIds, spinWinIds, roles);
    }

    @Override
    public ParcelableUser[] newArray(int size) {
        return new ParcelableUser[size];
    }
}
