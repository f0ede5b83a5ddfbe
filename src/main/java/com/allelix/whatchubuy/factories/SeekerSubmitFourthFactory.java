/*
 * Hands out a new SpecifyItemFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored SeekerSubmissionActivityComponent, so these fragment subcomponents nest
 * under that activity-level component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.SpecifyItemFragmentSubcomponent;
import javax.inject.Provider;

class SeekerSubmitFourthFactory implements Provider<SpecifyItemFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeekerSubmissionActivityComponent component;

    SeekerSubmitFourthFactory(DaggerAppComponent.SeekerSubmissionActivityComponent component) {
        this.component = component;
    }

    @Override
    public SpecifyItemFragmentSubcomponent.Builder get() {
        return this.component.new SpecifyItemFragmentSubcomponentBuilder();
    }
}
