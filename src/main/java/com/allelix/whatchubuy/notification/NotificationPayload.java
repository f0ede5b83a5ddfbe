/*
 * Carries the extras a notification holds under its "properties" key: an image URL and link, a
 * list of NotificationButton, activity and spin-win ids, and display flags. Gson sets the values
 * and the getters return them as stored.
 */
package com.allelix.whatchubuy.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Properties attached to a notification.
 */
public class NotificationPayload {
    @SerializedName("imageUrl") private String imageUrl;
    @SerializedName("imageLink") private String imageLink;
    @SerializedName("isSpinUsed") private boolean isSpinUsed;
    /**
     * Null when the JSON has no "buttons" key; the getter returns this list itself, not a copy.
     */
    @SerializedName("buttons") private List<NotificationButton> buttons;
    /**
     * Primitive longs, so any missing id reads as 0.
     */
    @SerializedName("activityId") private long activityId;
    @SerializedName("spinWinId") private long spinWinId;
    @SerializedName("spinWinCampaignId") private long spinWinCampaignId;
    @SerializedName("isFullPage") private boolean isFullPage;


    public NotificationPayload() {
    }

    public long getActivityId() {
        return activityId;
    }

    public List<NotificationButton> getButtons() {
        return buttons;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFullPage() {
        return isFullPage;
    }

    public boolean isSpinUsed() {
        return isSpinUsed;
    }

    public long getSpinWinCampaignId() {
        return spinWinCampaignId;
    }

    public long getSpinWinId() {
        return spinWinId;
    }

}
