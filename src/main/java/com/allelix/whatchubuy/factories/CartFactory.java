/*
 * Hands out a new NotificationsActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.NotificationsActivitySubcomponent;
import javax.inject.Provider;

class CartFactory implements Provider<NotificationsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    CartFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public NotificationsActivitySubcomponent.Builder get() {
        return this.component.new NotificationsActivitySubcomponentBuilder();
    }
}
