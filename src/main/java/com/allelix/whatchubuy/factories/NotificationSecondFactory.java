/*
 * Hands out a new NotificationsHistoryActivitySubcomponent builder on each get(). The builder is
 * an inner class of the stored DaggerAppComponent, so it is bound to that component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.NotificationsHistoryActivitySubcomponent;
import javax.inject.Provider;

class NotificationSecondFactory implements Provider<NotificationsHistoryActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    NotificationSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public NotificationsHistoryActivitySubcomponent.Builder get() {
        return this.component.new NotificationsHistoryActivitySubcomponentBuilder();
    }
}
