package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

public final class AuthPresenter_MembersInjector
    implements MembersInjector<AuthPresenterImpl> {
  /**
   * Casts its Object argument, so anything other than an AuthPresenterImpl throws
   * ClassCastException.
   */
  public static void injectUserRepository(
      Object instance, UserRepository userRepository) {
    ((AuthPresenterImpl) instance).userRepository = userRepository;
  }

  public static void injectAnalyticsTracker(
      Object instance, AnalyticsEvents analyticsTracker) {
    ((AuthPresenterImpl) instance).analyticsTracker = analyticsTracker;
  }
}
