/*
 * Hands out a new CategoriesFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored SeekerSubmissionActivityComponent, so these fragment subcomponents nest
 * under that activity-level component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.CategoriesFragmentSubcomponent;
import javax.inject.Provider;

class SeekerSubmitSecondFactory implements Provider<CategoriesFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeekerSubmissionActivityComponent component;

    SeekerSubmitSecondFactory(DaggerAppComponent.SeekerSubmissionActivityComponent component) {
        this.component = component;
    }

    @Override
    public CategoriesFragmentSubcomponent.Builder get() {
        return this.component.new CategoriesFragmentSubcomponentBuilder();
    }
}
