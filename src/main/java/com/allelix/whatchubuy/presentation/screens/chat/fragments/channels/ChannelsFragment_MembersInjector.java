package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels;

import dagger.MembersInjector;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {

  /**
   * Writes the field directly, so presenter must stay non-private in ChannelsFragment.
   */
  public static void injectPresenter(ChannelsFragment instance, ChannelsPresenter presenter) {
    instance.presenter = presenter;
  }
}
