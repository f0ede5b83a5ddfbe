package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import d.b_2;

public final class NotificationsPresenter_MembersInjector implements b_2<NotificationsPresenterImpl> {
  /**
   * Assigns the field directly, so interactor must stay package-visible.
   */
  public static void injectInteractor(NotificationsPresenterImpl instance, DebouncedEventStream interactor) {
    instance.interactor = interactor;
  }
}
