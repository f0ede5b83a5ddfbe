package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages;

import dagger.MembersInjector;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {

  /**
   * Writes the field directly, so presenter must stay non-private in MessagesFragment.
   */
  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    instance.presenter = presenter;
  }
}
