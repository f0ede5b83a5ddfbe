/*
 * Declares an AndroidInjector that injects WishlistsActivity's members, with its nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;

import dagger.android.AndroidInjector;

public interface WishlistsActivitySubcomponent extends AndroidInjector<WishlistsActivity> {

    interface Builder extends AndroidInjector.Factory<WishlistsActivity> {}

}
