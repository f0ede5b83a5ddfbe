/*
 * Dagger Android subcomponent that injects a RewardsFragment, with a factory interface the
 * framework uses to build it.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.di;

import com.allelix.whatchubuy.presentation.screens.hunter.fragments.RewardsFragment;

import dagger.android.AndroidInjector;

public interface RewardsSubcomponent extends AndroidInjector<RewardsFragment> {

    interface Factory extends AndroidInjector.Factory<RewardsFragment> {

    }
}
