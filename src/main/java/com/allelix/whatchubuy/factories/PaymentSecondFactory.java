/*
 * Hands out a new PingServiceSubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.PingServiceSubcomponent;
import javax.inject.Provider;

class PaymentSecondFactory implements Provider<PingServiceSubcomponent.Builder> {
    final DaggerAppComponent component;

    PaymentSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public PingServiceSubcomponent.Builder get() {
        return this.component.new PingServiceSubcomponentBuilder();
    }
}
