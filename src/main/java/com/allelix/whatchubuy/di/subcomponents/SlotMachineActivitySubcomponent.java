/*
 * Declares an AndroidInjector that injects the members of SlotMachineActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;

import dagger.android.AndroidInjector;

public interface SlotMachineActivitySubcomponent extends AndroidInjector<SlotMachineActivity> {

    interface Builder extends AndroidInjector.Factory<SlotMachineActivity> {}

}
