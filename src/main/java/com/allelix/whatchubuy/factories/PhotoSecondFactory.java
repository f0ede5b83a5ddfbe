/*
 * Hands out a new LoseActivitySubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.LoseActivitySubcomponent;
import javax.inject.Provider;

class PhotoSecondFactory implements Provider<LoseActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    PhotoSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LoseActivitySubcomponent.Builder get() {
        return this.component.new LoseActivitySubcomponentBuilder();
    }
}
