/*
 * Defines what the presenter needs from the screen: closing it, reading the starting event, and
 * displaying a model.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.event.model.Event;

public interface NotificationsView {
    void close();

    Event getInitialNotification();

    void showNotifications(NotificationsViewModel viewModel);
}
