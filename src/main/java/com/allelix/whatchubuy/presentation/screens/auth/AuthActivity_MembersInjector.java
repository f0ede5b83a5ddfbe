package com.allelix.whatchubuy.presentation.screens.auth;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.auth.google.GoogleAuth;

import dagger.MembersInjector;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Sets the package-private fields AuthActivity reads; presenter must be set before onCreate
   * calls attachView.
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
