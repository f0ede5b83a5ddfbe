/*
 * Hands out a new NameItemFragmentSubcomponent builder on each get(). The builder is an inner
 * class of the stored SeekerSubmissionActivityComponent, so these fragment subcomponents nest
 * under that activity-level component.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents.NameItemFragmentSubcomponent;
import javax.inject.Provider;

class SeekerSubmitFactory implements Provider<NameItemFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeekerSubmissionActivityComponent component;

    SeekerSubmitFactory(DaggerAppComponent.SeekerSubmissionActivityComponent component) {
        this.component = component;
    }

    @Override
    public NameItemFragmentSubcomponent.Builder get() {
        return this.component.new NameItemFragmentSubcomponentBuilder();
    }
}
