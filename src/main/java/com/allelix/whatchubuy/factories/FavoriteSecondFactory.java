/*
 * Hands out a new CategoriesSelectionDialogSubcomponent builder on each get(). The builder is an
 * inner class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.CategoriesSelectionDialogSubcomponent;
import javax.inject.Provider;

class FavoriteSecondFactory implements Provider<CategoriesSelectionDialogSubcomponent.Builder> {
    final DaggerAppComponent component;

    FavoriteSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CategoriesSelectionDialogSubcomponent.Builder get() {
        return this.component.new CategoriesSelectionDialogSubcomponentBuilder();
    }
}
