/*
 * Dagger Android subcomponent that injects a HunterFeedFragment, with a factory interface the
 * framework uses to build it.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.di;

import com.allelix.whatchubuy.presentation.screens.hunter.fragments.HunterFeedFragment;

import dagger.android.AndroidInjector;

public interface HunterFeedSubcomponent extends AndroidInjector<HunterFeedFragment> {

    interface Factory extends AndroidInjector.Factory<HunterFeedFragment> {

    }
}
