/*
 * Assigns NotificationsActivity's presenter and analytics fields from their providers.
 * injectMembers fetches one value from each provider, presenter first, on every call. The static
 * helpers write the package-private fields directly, so they can also be called with values that
 * did not come from a provider.
 */
package com.allelix.whatchubuy.presentation.screens.notifications;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<NotificationsPresenter> presenterProvider;
  private final Provider<ActivityNavigator> analyticsProvider;

  public NotificationsActivity_MembersInjector(Provider<NotificationsPresenter> presenterProvider, Provider<ActivityNavigator> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field assignment; it works only because presenter has package-private access in
   * NotificationsActivity.
   */
  public static void injectPresenter(NotificationsActivity instance,
      NotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(NotificationsActivity instance, ActivityNavigator analytics) {
    instance.analytics = analytics;
  }
}
