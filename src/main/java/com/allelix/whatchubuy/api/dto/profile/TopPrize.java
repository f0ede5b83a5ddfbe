/*
 * Gson fills these fields by their JSON keys, and there are no setters, so values come only from
 * deserialization. A missing key leaves prizeId at 0 and the strings null.
 */
package com.allelix.whatchubuy.api.dto.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The best prize near the user, as UserProfile carries it.
 */
public class TopPrize {
    @SerializedName("prizeId") private long prizeId;
    @SerializedName("title") private String title;
    @SerializedName("sponsor") private String sponsor;
    @SerializedName("imageId") private String imageId;

    public long getPrizeId() {
        return prizeId;
    }

    public String getTitle() {
        return title;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getImageId() {
        return imageId;
    }
}
