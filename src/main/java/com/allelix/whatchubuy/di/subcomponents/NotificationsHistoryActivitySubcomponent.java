/*
 * Declares an AndroidInjector that injects the members of NotificationsHistoryActivity, with its
 * own nested Builder interface serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;

import dagger.android.AndroidInjector;

public interface NotificationsHistoryActivitySubcomponent extends AndroidInjector<NotificationsHistoryActivity> {

    interface Builder extends AndroidInjector.Factory<NotificationsHistoryActivity> {}

}
