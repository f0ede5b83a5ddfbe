/*
 * Gson fills this holder for one entry of the push "buttons" array by reflection, setting its
 * fields from the "action" and "title" keys.
 */
package com.allelix.whatchubuy.services.pushes.extras.model;

import com.google.gson.annotations.SerializedName;

public class PushButton {

    @SerializedName("action")
    private String action;
    @SerializedName("title")
    private String title;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }
}
