package com.allelix.whatchubuy.common.models;

import com.allelix.whatchubuy.e.g.upload.Identifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the notification history: wraps a single notification of any kind. Delegates pick
 * the row by the class of the wrapped notification.
 */
public final class NotificationEntry implements NotificationItem {

    private final Identifiable notification;

    public NotificationEntry(Identifiable notification) {
        this.notification = notification;
    }

    /**
     * Wraps each notification of a loaded page, keeping the page order.
     */
    public static List<NotificationEntry> map(List<? extends Identifiable> notifications) {
        List<NotificationEntry> entries = new ArrayList<>(notifications.size());
        for (Identifiable notification : notifications) {
            entries.add(new NotificationEntry(notification));
        }
        return entries;
    }

    public Identifiable getData() {
        return notification;
    }

    public Identifiable getNotification() {
        return notification;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationEntry) {
            NotificationEntry that = (NotificationEntry) o;
            return notification.equals(that.notification);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return notification.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationEntry{notification=" + notification + "}";
    }
}
