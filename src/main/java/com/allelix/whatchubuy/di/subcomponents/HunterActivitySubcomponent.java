/*
 * Declares an AndroidInjector that injects HunterActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;

import dagger.android.AndroidInjector;

public interface HunterActivitySubcomponent extends AndroidInjector<HunterActivity> {

    interface Builder extends AndroidInjector.Factory<HunterActivity> {}

}
