package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import dagger.MembersInjector;

public final class NotificationsHistoryActivityMembersInjector implements MembersInjector<NotificationsHistoryActivity> {

    /**
     * Writes the presenter field directly; this must happen before onCreate calls attach.
     */
    public static void injectPresenter(NotificationsHistoryActivity instance, NotificationsHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
