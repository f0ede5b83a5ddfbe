/*
 * Declares an AndroidInjector that injects the members of ItemDetailsActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;

import dagger.android.AndroidInjector;

public interface ItemDetailsActivitySubcomponent extends AndroidInjector<ItemDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ItemDetailsActivity> {}

}
