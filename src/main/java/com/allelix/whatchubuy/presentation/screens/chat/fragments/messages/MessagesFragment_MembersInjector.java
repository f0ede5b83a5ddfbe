/*
 * Puts a MessagesPresenter from the supplied Provider into MessagesFragment's presenter field.
 * injectMembers takes one value from the provider per call and delegates to the static
 * injectPresenter, which assigns the field directly and can also be used with a presenter supplied
 * by the caller.
 */
package com.allelix.whatchubuy.presentation.screens.chat.fragments.messages;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter> presenterProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagesFragment> create(Provider<MessagesPresenter> presenterProvider) {
    return new MessagesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    // Direct field write, so presenter must not be private in MessagesFragment.
    instance.presenter = presenter;
  }
}
