/*
 * Declares an AndroidInjector that injects ChatActivity's members, with a nested Builder serving
 * as its AndroidInjector.Factory.
 */
package com.allelix.whatchubuy.di.subcomponents;

import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;

import dagger.android.AndroidInjector;

public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {

    interface Builder extends AndroidInjector.Factory<ChatActivity> {}

}
