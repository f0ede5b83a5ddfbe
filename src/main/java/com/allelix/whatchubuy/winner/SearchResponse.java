package com.allelix.whatchubuy.winner;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ping (users/ping): who won since the time sent in WinnerRecord. ItemMapper turns it
 * into the "somebody won" push.
 */
public class SearchResponse {
    @SerializedName("label") private String label;
    @SerializedName("image") private String image;
    @SerializedName("icon") private String icon;

    public String getLabel() {
        return label;
    }

    /** Image id of the prize, turned into a URL by ItemMapper. */
    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }
}
