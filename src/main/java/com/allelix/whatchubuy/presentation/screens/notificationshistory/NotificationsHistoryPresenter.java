/*
 * Presenter contract for the notification history screen: paging, reloading, opening the slot
 * machine and marking entries read.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface NotificationsHistoryPresenter extends Presenter<NotificationsHistoryView> {
    void loadNextPage();

    void refresh();

    void openSlotMachine(long notificationId);

    void markAsRead(long id);
}
