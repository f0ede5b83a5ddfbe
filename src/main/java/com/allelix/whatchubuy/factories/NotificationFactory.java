/*
 * Hands out a new MainActivitySubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.MainActivitySubcomponent;
import javax.inject.Provider;

class NotificationFactory implements Provider<MainActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    NotificationFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        return this.component.new MainActivitySubcomponentBuilder();
    }
}
