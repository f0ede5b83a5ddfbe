package com.allelix.whatchubuy.presentation.screens.listings.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsMapFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector of the listings map, made inside the listings activity's component.
 */
public interface ListingsDetailSubcomponent extends AndroidInjector<ListingsMapFragment> {

    interface Builder extends AndroidInjector.Factory<ListingsMapFragment> {}
}
