/*
 * Declares an AndroidInjector that injects the members of SearchSubmittedActivity, with its nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.searchsubmitted.SearchSubmittedActivity;

import dagger.android.AndroidInjector;

public interface SearchSubmittedActivitySubcomponent extends AndroidInjector<SearchSubmittedActivity> {

    interface Builder extends AndroidInjector.Factory<SearchSubmittedActivity> {}

}
