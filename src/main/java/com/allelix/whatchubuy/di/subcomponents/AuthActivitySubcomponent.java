/*
 * Declares an AndroidInjector that injects AuthActivity's members, with a nested Builder serving
 * as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;

import dagger.android.AndroidInjector;

public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {

    interface Builder extends AndroidInjector.Factory<AuthActivity> {}

}
