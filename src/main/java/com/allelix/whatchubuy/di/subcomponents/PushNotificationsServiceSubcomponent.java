/*
 * Declares an AndroidInjector that injects the members of PushNotificationsService, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.services.pushes.PushNotificationsService;

import dagger.android.AndroidInjector;

public interface PushNotificationsServiceSubcomponent extends AndroidInjector<PushNotificationsService> {

    interface Builder extends AndroidInjector.Factory<PushNotificationsService> {}

}
