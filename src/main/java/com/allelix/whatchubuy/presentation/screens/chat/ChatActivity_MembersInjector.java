/*
 * Puts a ChatPresenter from the supplied Provider into ChatActivity's presenter field.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectPresenter, which can also be called with a ready presenter.
 */
package com.allelix.whatchubuy.presentation.screens.chat;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> presenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> presenterProvider) {
    return new ChatActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatActivity instance, ChatPresenter presenter) {
    // Assigns the field directly, so presenter must not be private in ChatActivity.
    instance.presenter = presenter;
  }
}
