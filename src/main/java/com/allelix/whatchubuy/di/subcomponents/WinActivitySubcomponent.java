/*
 * Declares an AndroidInjector that injects WinActivity's members, with a nested Builder serving as
 * its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.win.WinActivity;

import dagger.android.AndroidInjector;

public interface WinActivitySubcomponent extends AndroidInjector<WinActivity> {

    interface Builder extends AndroidInjector.Factory<WinActivity> {}

}
