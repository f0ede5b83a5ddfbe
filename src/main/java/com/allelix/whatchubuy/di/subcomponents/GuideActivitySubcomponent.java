/*
 * Declares an AndroidInjector that injects GuideActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.guide.GuideActivity;

import dagger.android.AndroidInjector;

public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {

    interface Builder extends AndroidInjector.Factory<GuideActivity> {}

}
