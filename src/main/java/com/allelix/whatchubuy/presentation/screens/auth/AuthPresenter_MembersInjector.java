/*
 * Sets AuthPresenterImpl's package-private userRepository and analyticsTracker fields.
 * injectMembers pulls one value from each provider and passes it to the static setters, which
 * AuthPresenter_Factory also calls directly when it builds a presenter.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthPresenter_MembersInjector
    implements MembersInjector<AuthPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AnalyticsEvents> analyticsTrackerProvider;

  public AuthPresenter_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsEvents> analyticsTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(AuthPresenterImpl instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than an AuthPresenterImpl throws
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
