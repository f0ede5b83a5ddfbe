/*
 * Hands out a new ProfileActivitySubcomponent builder on each get(). The builder is an inner class
 * of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ProfileActivitySubcomponent;
import javax.inject.Provider;

class ListingFactory implements Provider<ProfileActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ListingFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ProfileActivitySubcomponent.Builder get() {
        return this.component.new ProfileActivitySubcomponentBuilder();
    }
}
