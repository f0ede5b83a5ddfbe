/*
 * Declares an AndroidInjector that injects the members of TakePictureFragment, with its nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture.TakePictureFragment;

import dagger.android.AndroidInjector;

public interface TakePictureFragmentSubcomponent extends AndroidInjector<TakePictureFragment> {

    interface Builder extends AndroidInjector.Factory<TakePictureFragment> {}

}
