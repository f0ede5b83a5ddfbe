/*
 * Declares an AndroidInjector that injects the members of SearchDetailsActivity, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;

import dagger.android.AndroidInjector;

public interface SearchDetailsActivitySubcomponent extends AndroidInjector<SearchDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<SearchDetailsActivity> {}

}
