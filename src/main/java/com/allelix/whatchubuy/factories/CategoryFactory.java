/*
 * Hands out a new AdHocDialogSubcomponent builder on each get(). The builder is an inner class of
 * the stored DaggerAppComponent, so it is bound to it.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.AdHocDialogSubcomponent;
import javax.inject.Provider;

class CategoryFactory implements Provider<AdHocDialogSubcomponent.Builder> {
    final DaggerAppComponent component;

    CategoryFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public AdHocDialogSubcomponent.Builder get() {
        return this.component.new AdHocDialogSubcomponentBuilder();
    }
}
