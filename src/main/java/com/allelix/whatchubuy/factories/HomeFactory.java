/*
 * Hands out a new ImagesActivitySubcomponent builder on each get(). The builder is an inner class
 * of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ImagesActivitySubcomponent;
import javax.inject.Provider;

class HomeFactory implements Provider<ImagesActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    HomeFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ImagesActivitySubcomponent.Builder get() {
        return this.component.new ImagesActivitySubcomponentBuilder();
    }
}
