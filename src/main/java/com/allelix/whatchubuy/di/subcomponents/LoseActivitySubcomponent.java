/*
 * Declares an AndroidInjector that injects LoseActivity's members, with a nested Builder serving
 * as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.lose.LoseActivity;

import dagger.android.AndroidInjector;

public interface LoseActivitySubcomponent extends AndroidInjector<LoseActivity> {

    interface Builder extends AndroidInjector.Factory<LoseActivity> {}

}
