/*
 * Defines the immutable list of events shown on the notifications screen. The list is stored
 * through a Builder, and updates return new models derived with toBuilder, so published instances
 * are never changed. ofNotification creates the first model from one event. withNotification
 * appends an event, and withoutNotification removes one by UUID.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.event.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

abstract class NotificationsViewModel {

    abstract List<Event> getNotificationEvents();

    abstract NotificationsViewModel.Builder toBuilder();

    abstract static class Builder {
        abstract Builder setNotificationEvents(List<Event> notificationEvents);

        abstract NotificationsViewModel build();
    }

    /**
     * A one-element immutable list; a null event is accepted as that element because only the list
     * itself is null-checked.
     */
    public static NotificationsViewModel ofNotification(Event notification) {
        AutoValueNotificationsViewModel.Builder builder = new AutoValueNotificationsViewModel.Builder();
        builder.setNotificationEvents(Collections.singletonList(notification));
        return builder.build();
    }

    NotificationsViewModel withNotification(Event notification) {
        // Copies the current list before appending, so the previous model keeps its old contents;
        // the result is wrapped as unmodifiable.
        List<Event> notifications = new ArrayList<>(getNotificationEvents());
        notifications.add(notification);
        NotificationsViewModel.Builder builder = toBuilder();
        builder.setNotificationEvents(Collections.unmodifiableList(notifications));
        return builder.build();
    }

    /**
     * Returns the first event whose UUID matches, or null if none does; a null uuid throws here.
     */
    private Event findNotification(UUID uuid) {
        for (Event event : getNotificationEvents()) {
            if (uuid.equals(event.getUuid())) {
                return event;
            }
        }
        return null;
    }

    /**
     * When nothing matches it returns this same instance, so the caller may republish an unchanged
     * model.
     */
    public NotificationsViewModel withoutNotification(UUID uuid) {
        Event event = findNotification(uuid);
        if (event == null) {
            return this;
        }
        List<Event> notifications = new ArrayList<>(getNotificationEvents());
        // Removes the first element equal to the found event.
        notifications.remove(event);
        NotificationsViewModel.Builder builder = toBuilder();
        builder.setNotificationEvents(Collections.unmodifiableList(notifications));
        return builder.build();
    }
}
