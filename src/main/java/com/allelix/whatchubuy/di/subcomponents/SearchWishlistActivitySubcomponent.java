/*
 * Declares an AndroidInjector that injects the members of SearchWishlistActivity, with its nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistActivity;

import dagger.android.AndroidInjector;

public interface SearchWishlistActivitySubcomponent extends AndroidInjector<SearchWishlistActivity> {

    interface Builder extends AndroidInjector.Factory<SearchWishlistActivity> {}

}
