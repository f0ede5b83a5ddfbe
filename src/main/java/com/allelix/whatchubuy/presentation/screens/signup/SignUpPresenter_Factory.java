/*
 * Dagger factory that builds a SignUpPresenterImpl with its no-argument constructor and then sets
 * both fields through SignUpPresenter_MembersInjector's static setters. Each get() makes a new
 * presenter and takes fresh values from both providers. create is a static shortcut to the
 * constructor.
 */
package com.allelix.whatchubuy.presentation.screens.signup;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenterImpl> {
  private final Provider<UserRepository> authInteractorProvider;

  private final Provider<AnalyticsEvents> analyticsProvider;

  public SignUpPresenter_Factory(
      Provider<UserRepository> authInteractorProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignUpPresenterImpl get() {
    // Fields are set right after construction, before the instance leaves the factory, so submit
    // never sees them unset through this path.
    SignUpPresenterImpl instance = new SignUpPresenterImpl();
    SignUpPresenter_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    SignUpPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static SignUpPresenter_Factory create(
      Provider<UserRepository> authInteractorProvider,
      Provider<AnalyticsEvents> analyticsProvider) {
    return new SignUpPresenter_Factory(authInteractorProvider, analyticsProvider);
  }
}
