/*
 * Hands out a new GuideActivitySubcomponent builder on each get(). The builder is an inner class
 * of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.GuideActivitySubcomponent;
import javax.inject.Provider;

class OrderFactory implements Provider<GuideActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    OrderFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public GuideActivitySubcomponent.Builder get() {
        return this.component.new GuideActivitySubcomponentBuilder();
    }
}
