/*
 * Hands out a new HunterActivitySubcomponent builder on each get(). The builder is an inner class
 * of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.HunterActivitySubcomponent;
import javax.inject.Provider;

class ContactSecondFactory implements Provider<HunterActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ContactSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public HunterActivitySubcomponent.Builder get() {
        return this.component.new HunterActivitySubcomponentBuilder();
    }
}
