package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;

import d.b_2;

/**
 * Assigns the fields directly, so presenter and analytics must stay package-visible.
 */
public final class NotificationsActivity_MembersInjector implements b_2<NotificationsActivity> {
  public static void injectPresenter(NotificationsActivity instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(NotificationsActivity instance, ActivityNavigator analytics) {
    instance.analytics = analytics;
  }
}
