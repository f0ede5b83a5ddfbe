/*
 * Pairs a numeric tag id with its title; tagId reads as 0 when the key is absent.
 */
package com.allelix.whatchubuy.api.dto.options;

import com.google.gson.annotations.SerializedName;

public class Tag {
    @SerializedName("tagId")
    private int tagId;

    @SerializedName("title")
    private String title;

    public int getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }
}
