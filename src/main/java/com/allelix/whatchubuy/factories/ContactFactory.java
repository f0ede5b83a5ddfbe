/*
 * Hands out a new WinActivitySubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, tying it to that component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.WinActivitySubcomponent;
import javax.inject.Provider;

class ContactFactory implements Provider<WinActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ContactFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public WinActivitySubcomponent.Builder get() {
        return this.component.new WinActivitySubcomponentBuilder();
    }
}
