/*
 * Describes a labelled badge: its text plus background and text colour strings. Each value is
 * copied as-is from JSON, and nothing here parses the colours.
 */
package com.allelix.whatchubuy.api.dto.options;

import com.google.gson.annotations.SerializedName;

public class Badge {

    @SerializedName("text")
    private String text;
    @SerializedName("backColor")
    private String backColor;
    @SerializedName("textColor")
    private String textColor;

    public String getBackColor() {
        return backColor;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }
}
