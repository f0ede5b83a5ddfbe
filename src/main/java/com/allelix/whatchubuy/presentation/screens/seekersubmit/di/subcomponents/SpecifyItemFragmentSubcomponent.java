/*
 * Declares the Dagger Android injector for SpecifyItemFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.SpecifyItemFragment;

import dagger.android.AndroidInjector;

public interface SpecifyItemFragmentSubcomponent extends AndroidInjector<SpecifyItemFragment> {

  interface Builder extends AndroidInjector.Factory<SpecifyItemFragment> {
  }
}
