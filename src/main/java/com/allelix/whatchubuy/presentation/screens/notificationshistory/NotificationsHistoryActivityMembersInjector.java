/*
 * Sets the presenter field of a NotificationsHistoryActivity, taking one presenter from the
 * provider for each injected activity.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsHistoryActivityMembersInjector implements MembersInjector<NotificationsHistoryActivity> {
    private final Provider<NotificationsHistoryPresenter> presenterProvider;

    public NotificationsHistoryActivityMembersInjector(Provider<NotificationsHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NotificationsHistoryActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * Static, so a caller can set an existing presenter without a provider; this works only
     * because the field is package-private.
     */
    public static void injectPresenter(NotificationsHistoryActivity instance, NotificationsHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
