/*
 * Hands out a new SpinWinResultActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SpinWinResultActivitySubcomponent;
import javax.inject.Provider;

class PhotoFactory implements Provider<SpinWinResultActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    PhotoFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SpinWinResultActivitySubcomponent.Builder get() {
        return this.component.new SpinWinResultActivitySubcomponentBuilder();
    }
}
