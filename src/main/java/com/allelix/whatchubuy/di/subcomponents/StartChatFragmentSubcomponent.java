/*
 * Declares an AndroidInjector that injects the members of StartChatFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.chat.fragments.startchat.StartChatFragment;

import dagger.android.AndroidInjector;

public interface StartChatFragmentSubcomponent extends AndroidInjector<StartChatFragment> {

    interface Builder extends AndroidInjector.Factory<StartChatFragment> {}

}
