/*
 * Hands out a new SpinSlotMachineActivitySubcomponent builder on each get(). The builder is an
 * inner class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SpinSlotMachineActivitySubcomponent;
import javax.inject.Provider;

class ReviewFactory implements Provider<SpinSlotMachineActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ReviewFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SpinSlotMachineActivitySubcomponent.Builder get() {
        return this.component.new SpinSlotMachineActivitySubcomponentBuilder();
    }
}
