/*
 * Hands out a new MessagesFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.MessagesFragmentSubcomponent;
import javax.inject.Provider;

class PaymentFactory implements Provider<MessagesFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    PaymentFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MessagesFragmentSubcomponent.Builder get() {
        return this.component.new MessagesFragmentSubcomponentBuilder();
    }
}
