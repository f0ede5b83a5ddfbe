/*
 * Fills AuthActivity's package-private analytics, googleSignIn and presenter fields from their
 * providers. injectMembers asks each provider once, in that order, and passes the value to a
 * static setter, which can also be called alone with a ready value. Injection must run before
 * onCreate, which attaches the presenter.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.auth.google.GoogleAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<ActivityNavigator> analyticsProvider;
  private final Provider<GoogleAuth> googleSignInProvider;
  private final Provider<AuthPresenter> presenterProvider;

  public AuthActivity_MembersInjector(Provider<ActivityNavigator> analyticsProvider, Provider<GoogleAuth> googleSignInProvider, Provider<AuthPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.googleSignInProvider = googleSignInProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // Each call takes a value from its provider; whether that is a new object depends on the
    // provider.
    injectAnalytics(instance, analyticsProvider.get());
    injectGoogleSignIn(instance, googleSignInProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the package-private fields AuthActivity reads; presenter must be set before onCreate
   * calls attach.
   */
  public static void injectAnalytics(AuthActivity instance, ActivityNavigator analytics) {
    instance.analytics = analytics;
  }

  public static void injectGoogleSignIn(AuthActivity instance, GoogleAuth googleSignIn) {
    instance.googleSignIn = googleSignIn;
  }

  public static void injectPresenter(AuthActivity instance, AuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
