/*
 * Hands out a new ItemDetailsActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.ItemDetailsActivitySubcomponent;
import javax.inject.Provider;

class HistoryFactory implements Provider<ItemDetailsActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    HistoryFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ItemDetailsActivitySubcomponent.Builder get() {
        return this.component.new ItemDetailsActivitySubcomponentBuilder();
    }
}
