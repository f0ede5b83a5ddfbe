/*
 * Provides the concrete immutable NotificationsViewModel, holding one list of events. It has
 * value-style equals, hashCode and toString. Instances are created only through the nested
 * Builder, whose build step rejects a missing list. toBuilder starts a Builder from an existing
 * instance so that the view model's with/without methods can derive changed copies.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.event.model.Event;

import java.util.List;

/**
 * The list reference is kept as given; the view model's own methods wrap new lists in unmodifiable
 * views before storing them.
 */
final class AutoValueNotificationsViewModel extends NotificationsViewModel {
    private final List<Event> notificationEvents;

    @Override
    List<Event> getNotificationEvents() {
        return notificationEvents;
    }

    @Override
    NotificationsViewModel.Builder toBuilder() {
        return new AutoValueNotificationsViewModel.Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any NotificationsViewModel, not only this class, and compares
        // only the event lists element by element.
        if (o instanceof NotificationsViewModel) {
            NotificationsViewModel that = (NotificationsViewModel) o;
            return this.notificationEvents.equals(that.getNotificationEvents());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed seed XORed with the list hash, so two models with equal lists always get equal
        // hashes, consistent with equals.
        int h = 1000003;
        h ^= this.notificationEvents.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NotificationsViewModel{"
                + "notificationEvents=" + notificationEvents
                + "}";
    }

    /**
     * Private, so build() is the only way in; it has no null check of its own because build
     * already guarantees a non-null list.
     */
    private AutoValueNotificationsViewModel(
            List<Event> notificationEvents) {
        this.notificationEvents = notificationEvents;
    }

    static final class Builder extends NotificationsViewModel.Builder {
        private List<Event> notificationEvents;
        Builder() {
        }
        /**
         * Used by toBuilder: it starts from the source's list reference, which
         * setNotificationEvents usually replaces before build.
         */
        private Builder(NotificationsViewModel source) {
            this.notificationEvents = source.getNotificationEvents();
        }
        @Override
        NotificationsViewModel.Builder setNotificationEvents(List<Event> notificationEvents) {
            // Nulls are rejected at set time, so the missing check in build only triggers when the
            // setter was never called.
            if (notificationEvents == null) {
                throw new NullPointerException("Null notificationEvents");
            }
            this.notificationEvents = notificationEvents;
            return this;
        }
        @Override
        NotificationsViewModel build() {
            // The names of unset properties are collected into one string; for example, a fresh
            // Builder built without a setter call fails with "Missing required properties:
            // notificationEvents".
            String missing = "";
            if (this.notificationEvents == null) {
                missing += " notificationEvents";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueNotificationsViewModel(
                    this.notificationEvents);
        }
    }
}
