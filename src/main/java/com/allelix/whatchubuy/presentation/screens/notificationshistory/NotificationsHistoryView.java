/*
 * Callbacks the presenter drives: rendering a state, supplying the page size, reporting paging
 * errors, and opening the slot machine with a computed win level.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import com.allelix.whatchubuy.presentation.screens.notificationshistory.model.NotificationHistoryViewModel;

public interface NotificationsHistoryView {

    void openSlotMachine(long notificationId, int winLevel);

    int getPageSize();

    void handleResultEvent(NotificationHistoryViewModel notificationHistoryViewModel);

    void showError(int errorType);
}
