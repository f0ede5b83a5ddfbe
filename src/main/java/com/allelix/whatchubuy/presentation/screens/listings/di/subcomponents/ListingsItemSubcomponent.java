package com.allelix.whatchubuy.presentation.screens.listings.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.listings.fragments.ListingsFeedFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector of the listings grid feed, made inside the listings activity's component.
 */
public interface ListingsItemSubcomponent extends AndroidInjector<ListingsFeedFragment> {

    interface Builder extends AndroidInjector.Factory<ListingsFeedFragment> {}
}
