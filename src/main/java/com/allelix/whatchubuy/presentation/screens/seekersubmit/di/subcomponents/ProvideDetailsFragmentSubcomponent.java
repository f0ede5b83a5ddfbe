/*
 * Declares the Dagger Android injector for ProvideDetailsFragment, whose nested Builder serves as
 * its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.ProvideDetailsFragment;

import dagger.android.AndroidInjector;

public interface ProvideDetailsFragmentSubcomponent extends AndroidInjector<ProvideDetailsFragment> {

  interface Builder extends AndroidInjector.Factory<ProvideDetailsFragment> {
  }
}
