/*
 * Hands out a new ListingsItemSubcomponent builder on each get(). The builder is an inner class of
 * the stored ListingsActivityComponent, so item subcomponents nest under that activity-level
 * component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.listings.di.subcomponents.ListingsItemSubcomponent;
import javax.inject.Provider;

class ListingsItemFactory implements Provider<ListingsItemSubcomponent.Builder> {
    final DaggerAppComponent.ListingsActivityComponent component;

    ListingsItemFactory(DaggerAppComponent.ListingsActivityComponent component) {
        this.component = component;
    }

    @Override
    public ListingsItemSubcomponent.Builder get() {
        return this.component.new ListingsItemSubcomponentBuilder();
    }
}
