/*
 * Hands out a new ListingsDetailSubcomponent builder on each get(). The builder is an inner class
 * of the stored ListingsActivityComponent, so detail subcomponents nest under that activity-level
 * component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.listings.di.subcomponents.ListingsDetailSubcomponent;
import javax.inject.Provider;

class ListingsDetailFactory implements Provider<ListingsDetailSubcomponent.Builder> {
    final DaggerAppComponent.ListingsActivityComponent component;

    ListingsDetailFactory(DaggerAppComponent.ListingsActivityComponent component) {
        this.component = component;
    }

    @Override
    public ListingsDetailSubcomponent.Builder get() {
        return this.component.new ListingsDetailSubcomponentBuilder();
    }
}
