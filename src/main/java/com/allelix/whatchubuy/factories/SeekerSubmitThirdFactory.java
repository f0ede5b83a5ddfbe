/*
 * Hands out a new ProvideDetailsFragmentSubcomponent builder on each get(). The builder is an
 * inner class of the stored SeekerSubmissionActivityComponent, so these fragment subcomponents
 * nest under that activity-level component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.ProvideDetailsFragmentSubcomponent;
import javax.inject.Provider;

class SeekerSubmitThirdFactory implements Provider<ProvideDetailsFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeekerSubmissionActivityComponent component;

    SeekerSubmitThirdFactory(DaggerAppComponent.SeekerSubmissionActivityComponent component) {
        this.component = component;
    }

    @Override
    public ProvideDetailsFragmentSubcomponent.Builder get() {
        return this.component.new ProvideDetailsFragmentSubcomponentBuilder();
    }
}
