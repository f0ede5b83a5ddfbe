/*
 * Builds AuthPresenterImpl instances for the injection graph. It holds the repository and
 * analytics providers, creates each presenter with its no-argument constructor, and fills both
 * fields through AuthPresenter_MembersInjector's static setters. create is the static entry that
 * builds the factory from the two providers.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new AuthPresenterImpl with both fields injected; view stays null until
 * attach.
 */
public final class AuthPresenter_Factory implements Factory<AuthPresenterImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsEvents> analyticsTrackerProvider;

  public AuthPresenter_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsEvents> analyticsTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AuthPresenterImpl get() {
    AuthPresenterImpl instance = new AuthPresenterImpl();
    AuthPresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AuthPresenter_MembersInjector.injectAnalyticsTracker(
        instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static AuthPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsEvents> analyticsTrackerProvider) {
    // Returns a new factory on each call, and the providers are not asked for anything until get.
    return new AuthPresenter_Factory(userRepositoryProvider, analyticsTrackerProvider);
  }
}
