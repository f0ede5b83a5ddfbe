/*
 * Declares an AndroidInjector that injects the members of SpinWinResultActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.spinwinresult.SpinWinResultActivity;

import dagger.android.AndroidInjector;

public interface SpinWinResultActivitySubcomponent extends AndroidInjector<SpinWinResultActivity> {

    interface Builder extends AndroidInjector.Factory<SpinWinResultActivity> {}

}
