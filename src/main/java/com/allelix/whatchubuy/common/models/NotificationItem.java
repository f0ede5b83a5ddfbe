package com.allelix.whatchubuy.common.models;

/**
 * Marker of a row in a mixed list (listings, searches, notifications, loading rows). Adapter
 * delegates pick their rows by the item's class.
 */
public interface NotificationItem {
}
