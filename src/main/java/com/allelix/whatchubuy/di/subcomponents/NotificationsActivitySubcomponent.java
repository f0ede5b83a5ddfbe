/*
 * Declares an AndroidInjector that injects the members of NotificationsActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;

import dagger.android.AndroidInjector;

public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {

    interface Builder extends AndroidInjector.Factory<NotificationsActivity> {}

}
