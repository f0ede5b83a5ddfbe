/*
 * Declares an AndroidInjector that injects ImagesActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity;

import dagger.android.AndroidInjector;

public interface ImagesActivitySubcomponent extends AndroidInjector<ImagesActivity> {

    interface Builder extends AndroidInjector.Factory<ImagesActivity> {}

}
