/*
 * Models one notification as parsed from JSON. Flat fields carry its type, text, date and ids, and
 * a nested NotificationPayload under "properties" carries images, buttons and spin details.
 * Getters only return fields; nothing is computed or checked.
 */
package com.allelix.whatchubuy.notification;

import com.google.gson.annotations.SerializedName;

/**
 * The GSON object representing a notification.
 */
public class Notification2 {
	@SerializedName("type") private String type;
	@SerializedName("title") private String title;
	@SerializedName("body") private String body;
	/**
	 * Boxed Long, so a notification without a search id reads back as null, while the primitive
	 * notificationId and spinId default to 0.
	 */
	@SerializedName("searchId") private Long searchId;
	@SerializedName("itemTitle") private String itemTitle;
	@SerializedName("notificationDate") private String notificationDate;
	@SerializedName("notificationId") private long notificationId;
	@SerializedName("listingId") private Long listingId;
	/**
	 * Separate from the payload's own "isSpinUsed" flag; each is read on its own.
	 */
	@SerializedName("isSpinUsed") private boolean isSpinUsed;
	@SerializedName("spinId") private long spinId;
	@SerializedName("properties") private NotificationPayload properties;

	public Notification2() {
	}


    public String getBody() {
        return body;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public Long getListingId() {
        return listingId;
    }

    public NotificationPayload getProperties() {
        return properties;
    }

    public Long getSearchId() {
        return searchId;
    }

    public long getSpinId() {
        return spinId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isSpinUsed() {
        return isSpinUsed;
    }
}
