/*
 * Declares the notifications presenter: attach and detach from the base interface, plus appending
 * a new event and dismissing one by its UUID.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.presentation.base.Presenter;

import java.util.UUID;

public interface NotificationsPresenter extends Presenter<NotificationsView> {
    void addNotification(Event notification);

    void dismissNotification(UUID uuid);
}
