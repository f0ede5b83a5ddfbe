/*
 * Declares an AndroidInjector that injects ListingsActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;

import dagger.android.AndroidInjector;

public interface ListingsActivitySubcomponent extends AndroidInjector<ListingsActivity> {

    interface Builder extends AndroidInjector.Factory<ListingsActivity> {}

}
