package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.searchsubmitted.SearchSubmittedActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that fills the injected fields of SearchSubmittedActivity.
 */
public interface SearchSubmittedActivitySubcomponent extends AndroidInjector<SearchSubmittedActivity> {

    interface Factory extends AndroidInjector.Factory<SearchSubmittedActivity> {}

}
