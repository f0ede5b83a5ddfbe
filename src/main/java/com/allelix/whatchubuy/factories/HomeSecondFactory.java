/*
 * Hands out a new SplashActivitySubcomponent builder on each get(). The builder is an inner class
 * of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SplashActivitySubcomponent;
import javax.inject.Provider;

class HomeSecondFactory implements Provider<SplashActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    HomeSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashActivitySubcomponent.Builder get() {
        return this.component.new SplashActivitySubcomponentBuilder();
    }
}
