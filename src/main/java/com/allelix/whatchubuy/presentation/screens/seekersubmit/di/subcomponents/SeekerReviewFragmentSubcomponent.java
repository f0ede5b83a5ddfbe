/*
 * Declares the Dagger Android injector for SeekerReviewFragment, whose nested Builder serves as
 * its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerReviewFragment;

import dagger.android.AndroidInjector;

public interface SeekerReviewFragmentSubcomponent extends AndroidInjector<SeekerReviewFragment> {

  interface Builder extends AndroidInjector.Factory<SeekerReviewFragment> {
  }
}
