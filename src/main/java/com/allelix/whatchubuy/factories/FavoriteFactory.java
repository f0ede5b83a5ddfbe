/*
 * Hands out a new SeekerSubmissionActivitySubcomponent builder on each get(). The builder is an
 * inner class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SeekerSubmissionActivitySubcomponent;
import javax.inject.Provider;

class FavoriteFactory implements Provider<SeekerSubmissionActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    FavoriteFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SeekerSubmissionActivitySubcomponent.Builder get() {
        return this.component.new SeekerSubmissionActivitySubcomponentBuilder();
    }
}
