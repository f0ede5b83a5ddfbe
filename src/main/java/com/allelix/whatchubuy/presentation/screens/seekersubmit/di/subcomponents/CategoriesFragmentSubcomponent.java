/*
 * Declares the Dagger Android injector for CategoriesFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.CategoriesFragment;

import dagger.android.AndroidInjector;

public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {

  interface Builder extends AndroidInjector.Factory<CategoriesFragment> {
  }
}
