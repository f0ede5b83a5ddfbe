/*
 * Sets NotificationsPresenterImpl's interactor field from a provider. injectMembers fetches a
 * value on each call, and the static helper lets the factory assign the field directly.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenterImpl> {
  private final Provider<DebouncedEventStream> interactorProvider;

  public NotificationsPresenter_MembersInjector(Provider<DebouncedEventStream> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public void injectMembers(NotificationsPresenterImpl instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the package-private field, which is why this class shares the presenter's package.
   */
  public static void injectInteractor(NotificationsPresenterImpl instance, DebouncedEventStream interactor) {
    instance.interactor = interactor;
  }
}
