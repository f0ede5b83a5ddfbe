package com.allelix.whatchubuy.presentation.screens.chat;

import dagger.MembersInjector;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {

  /**
   * Assigns the field directly, so presenter must stay non-private in ChatActivity.
   */
  public static void injectPresenter(ChatActivity instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
