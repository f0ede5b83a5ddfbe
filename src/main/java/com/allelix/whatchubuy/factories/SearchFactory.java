/*
 * Hands out a new EditProfileActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.EditProfileActivitySubcomponent;
import javax.inject.Provider;

class SearchFactory implements Provider<EditProfileActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    SearchFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public EditProfileActivitySubcomponent.Builder get() {
        return this.component.new EditProfileActivitySubcomponentBuilder();
    }
}
