/*
 * Declares an AndroidInjector that injects the members of MessagesFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.chat.fragments.messages.MessagesFragment;

import dagger.android.AndroidInjector;

public interface MessagesFragmentSubcomponent extends AndroidInjector<MessagesFragment> {

    interface Builder extends AndroidInjector.Factory<MessagesFragment> {}

}
