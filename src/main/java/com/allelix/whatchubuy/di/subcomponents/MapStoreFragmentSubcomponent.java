/*
 * Declares an AndroidInjector that injects the members of MapStoreFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.MapStoreFragment;

import dagger.android.AndroidInjector;

public interface MapStoreFragmentSubcomponent extends AndroidInjector<MapStoreFragment> {

    interface Builder extends AndroidInjector.Factory<MapStoreFragment> {}

}
