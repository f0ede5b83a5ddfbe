/*
 * Declares an AndroidInjector that injects the members of ShareWishlistActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.sharewishlist.ShareWishlistActivity;

import dagger.android.AndroidInjector;

public interface ShareWishlistActivitySubcomponent extends AndroidInjector<ShareWishlistActivity> {

    interface Builder extends AndroidInjector.Factory<ShareWishlistActivity> {}

}
