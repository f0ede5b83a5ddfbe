/*
 * Records a user's wishlist entry for an item: an access string, an integer desire level that
 * defaults to 0, and free-text notes. Product and ListingDetail each carry one.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;

public class Wishlist {
    @SerializedName("access")
    private String access;

    @SerializedName("desire")
    private int desire;

    @SerializedName("notes")
    private String notes;

    public String getAccess() {
        return access;
    }

    public int getDesire() {
        return desire;
    }

    public String getNotes() {
        return notes;
    }
}
