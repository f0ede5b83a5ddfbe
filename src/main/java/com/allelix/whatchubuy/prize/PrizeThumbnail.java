/*
 * A minimal view of a prize with only its title and image id, filled from JSON and read through
 * two getters.
 */
package com.allelix.whatchubuy.prize;

import com.google.gson.annotations.SerializedName;

/**
 * Title and image of a prize.
 */
public class PrizeThumbnail {
    @SerializedName("title") private String title;
    @SerializedName("imageId") private String imageId;

    public PrizeThumbnail() {
    }

    public String getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }
}
