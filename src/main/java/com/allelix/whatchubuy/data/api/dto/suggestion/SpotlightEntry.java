package com.allelix.whatchubuy.data.api.dto.suggestion;

import com.google.gson.annotations.SerializedName;

/**
 * One spotlight of the home reply (UserProfile.spotlight): what tapping it does, its image id and
 * the keywords it searches for.
 */
public class SpotlightEntry {
    @SerializedName("action") private String action;
    @SerializedName("imageId") private String imageId;
    @SerializedName("keywords") private String keywords;

    public String getAction() {
        return action;
    }

    public String getImageId() {
        return imageId;
    }

    public String getKeywords() {
        return keywords;
    }
}
