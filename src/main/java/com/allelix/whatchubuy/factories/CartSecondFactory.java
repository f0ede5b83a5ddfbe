/*
 * Hands out a new ListingsActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ListingsActivitySubcomponent;
import javax.inject.Provider;

class CartSecondFactory implements Provider<ListingsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    CartSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ListingsActivitySubcomponent.Builder get() {
        return this.component.new ListingsActivitySubcomponentBuilder();
    }
}
