/*
 * Declares the Dagger Android injector for NameItemFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.NameItemFragment;

import dagger.android.AndroidInjector;

public interface NameItemFragmentSubcomponent extends AndroidInjector<NameItemFragment> {

  interface Builder extends AndroidInjector.Factory<NameItemFragment> {
  }
}
