/*
 * Declares an AndroidInjector that injects SignUpActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

    interface Builder extends AndroidInjector.Factory<SignUpActivity> {}

}
