/*
 * Hands out a new SlotMachineActivitySubcomponent builder on each get(). The builder is an inner
 * class of the stored DaggerAppComponent, so it is bound to that instance.
 */
package com.allelix.whatchubuy.factories;

import com.allelix.whatchubuy.di.subcomponents.SlotMachineActivitySubcomponent;
import javax.inject.Provider;

class OrderSecondFactory implements Provider<SlotMachineActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    OrderSecondFactory(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SlotMachineActivitySubcomponent.Builder get() {
        return this.component.new SlotMachineActivitySubcomponentBuilder();
    }
}
