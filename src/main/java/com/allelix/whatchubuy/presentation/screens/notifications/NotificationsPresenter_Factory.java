package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get creates a new presenter. The interactor is set by field injection after construction.
 */
public final class NotificationsPresenter_Factory implements c_2<NotificationsPresenterImpl> {
  private final a_2<DebouncedEventStream> interactorProvider;

  public NotificationsPresenter_Factory(a_2<DebouncedEventStream> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsPresenterImpl get() {
    NotificationsPresenterImpl instance = new NotificationsPresenterImpl();
    NotificationsPresenter_MembersInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static NotificationsPresenter_Factory create(
      a_2<DebouncedEventStream> interactorProvider) {
    return new NotificationsPresenter_Factory(interactorProvider);
  }
}
