/*
 * Declares an AndroidInjector that injects the members of SpinSlotMachineActivity, with its nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivity;

import dagger.android.AndroidInjector;

public interface SpinSlotMachineActivitySubcomponent extends AndroidInjector<SpinSlotMachineActivity> {

    interface Builder extends AndroidInjector.Factory<SpinSlotMachineActivity> {}

}
