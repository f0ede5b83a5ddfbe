/*
 * Builds NotificationsPresenterImpl instances for Dagger. It calls the no-argument constructor and
 * then injects the event stream field taken from the provider, so each get() returns a new
 * presenter.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenterImpl> {
  private final Provider<DebouncedEventStream> interactorProvider;

  public NotificationsPresenter_Factory(Provider<DebouncedEventStream> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsPresenterImpl get() {
    // The field is injected after construction, so the constructor itself must not use the
    // interactor.
    NotificationsPresenterImpl instance = new NotificationsPresenterImpl();
    NotificationsPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  /**
   * A static shortcut that wraps the provider without fetching a value.
   */
  public static NotificationsPresenter_Factory create(
      Provider<DebouncedEventStream> interactorProvider) {
    return new NotificationsPresenter_Factory(interactorProvider);
  }
}
