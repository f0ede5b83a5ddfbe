/*
 * Hands out a new SeekerReviewFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored SeekerSubmissionActivityComponent, so these fragment subcomponents nest
 * under that activity-level component instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.SeekerReviewFragmentSubcomponent;
import javax.inject.Provider;

class SeekerSubmitFifthFactory implements Provider<SeekerReviewFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeekerSubmissionActivityComponent component;

    SeekerSubmitFifthFactory(DaggerAppComponent.SeekerSubmissionActivityComponent component) {
        this.component = component;
    }

    @Override
    public SeekerReviewFragmentSubcomponent.Builder get() {
        return this.component.new SeekerReviewFragmentSubcomponentBuilder();
    }
}
