/*
 * Hands out a new TakePictureFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it stays bound to that component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.TakePictureFragmentSubcomponent;
import javax.inject.Provider;

class AccountSecondFactory implements Provider<TakePictureFragmentSubcomponent.Builder> {
    final DaggerAppComponent component;

    AccountSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public TakePictureFragmentSubcomponent.Builder get() {
        return this.component.new TakePictureFragmentSubcomponentBuilder();
    }
}
