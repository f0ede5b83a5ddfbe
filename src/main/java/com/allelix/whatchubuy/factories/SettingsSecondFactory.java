/*
 * Hands out a new PushNotificationsServiceSubcomponent builder on each get(). The builder is an
 * inner class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.PushNotificationsServiceSubcomponent;
import javax.inject.Provider;

class SettingsSecondFactory implements Provider<PushNotificationsServiceSubcomponent.Builder> {
    final DaggerAppComponent component;

    SettingsSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public PushNotificationsServiceSubcomponent.Builder get() {
        return this.component.new PushNotificationsServiceSubcomponentBuilder();
    }
}
