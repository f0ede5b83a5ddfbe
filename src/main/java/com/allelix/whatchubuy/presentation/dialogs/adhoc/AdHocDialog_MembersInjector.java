/*
 * Fills AdHocDialog's presenter and analytics fields. It does this either from the stored
 * providers through injectMembers, or directly through the static methods.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdHocDialog_MembersInjector implements MembersInjector<AdHocDialog> {
  private Provider<Object> presenterProvider;
  private Provider<ActivityNavigator> analyticsProvider;

  public AdHocDialog_MembersInjector(Provider<Object> presenterProvider, Provider<ActivityNavigator> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(AdHocDialog instance) {
    // Each call asks the providers for fresh values, so the providers decide whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public AdHocDialog_MembersInjector() {}

  public static void injectPresenter(AdHocDialog instance, Object presenter) {
    // The presenter provider is typed Object, so this cast throws ClassCastException for anything
    // other than an AdHocPresenter.
    instance.presenter = (AdHocPresenter) presenter;
  }

  public static void injectAnalytics(AdHocDialog instance, ActivityNavigator analytics) {
    instance.analytics = analytics;
  }
}
