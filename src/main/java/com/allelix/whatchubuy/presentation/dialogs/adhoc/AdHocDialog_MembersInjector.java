package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;

import dagger.MembersInjector;

public final class AdHocDialog_MembersInjector implements MembersInjector<AdHocDialog> {
  public AdHocDialog_MembersInjector() {}

  public static void injectPresenter(AdHocDialog instance, Object presenter) {
    instance.presenter = (AdHocPresenter) presenter;
  }

  public static void injectAnalytics(AdHocDialog instance, ActivityNavigator analytics) {
    instance.analytics = analytics;
  }
}
