/*
 * Declares an AndroidInjector that injects LogInActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.login.LogInActivity;

import dagger.android.AndroidInjector;

public interface LogInActivitySubcomponent extends AndroidInjector<LogInActivity> {

    interface Builder extends AndroidInjector.Factory<LogInActivity> {}

}
