/*
 * Puts a ChannelsPresenter from the supplied Provider into ChannelsFragment's presenter field.
 * injectMembers fetches one value per call and passes it to the static injectPresenter, which
 * writes the field directly and can also take a presenter supplied by the caller.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.channels;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<ChannelsPresenter> presenterProvider;

  public ChannelsFragment_MembersInjector(Provider<ChannelsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChannelsFragment> create(Provider<ChannelsPresenter> presenterProvider) {
    return new ChannelsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChannelsFragment instance, ChannelsPresenter presenter) {
    // Direct field write, so presenter must not be private in ChannelsFragment.
    instance.presenter = presenter;
  }
}
