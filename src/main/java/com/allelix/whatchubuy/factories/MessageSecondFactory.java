/*
 * Hands out a new HunterSubmissionActivitySubcomponent builder on each get(). The builder is an
 * inner class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.HunterSubmissionActivitySubcomponent;
import javax.inject.Provider;

class MessageSecondFactory implements Provider<HunterSubmissionActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    MessageSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public HunterSubmissionActivitySubcomponent.Builder get() {
        return this.component.new HunterSubmissionActivitySubcomponentBuilder();
    }
}
