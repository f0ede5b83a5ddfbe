/*
 * Hands out a new SignUpActivitySubcomponent builder on each get(). The builder is an inner class
 * of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SignUpActivitySubcomponent;
import javax.inject.Provider;

class ListingsThirdFactory implements Provider<SignUpActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ListingsThirdFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SignUpActivitySubcomponent.Builder get() {
        return this.component.new SignUpActivitySubcomponentBuilder();
    }
}
