/*
 * Declares an AndroidInjector that injects the members of ChannelsFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.chat.fragments.channels.ChannelsFragment;

import dagger.android.AndroidInjector;

public interface ChannelsFragmentSubcomponent extends AndroidInjector<ChannelsFragment> {

    interface Builder extends AndroidInjector.Factory<ChannelsFragment> {}

}
