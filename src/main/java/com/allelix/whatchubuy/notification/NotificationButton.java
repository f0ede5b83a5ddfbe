/*
 * Holds the title and action strings of one entry in NotificationPayload's "buttons" array.
 */
package com.allelix.whatchubuy.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationButton {
	@SerializedName("title") private String title;
	@SerializedName("action") private String action;

	public NotificationButton() {
	}

	public String getAction() {
		return action;
	}

	public String getTitle() {
		return title;
	}
}
