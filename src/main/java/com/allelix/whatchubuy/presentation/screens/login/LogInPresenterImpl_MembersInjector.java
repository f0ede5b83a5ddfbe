package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Takes Object and casts it, so anything other than a LogInPresenterImpl throws
 * ClassCastException. The target fields must stay non-private.
 */
public final class LogInPresenterImpl_MembersInjector implements b_2<LogInPresenterImpl> {
  public static void injectAuthRepository(Object instance, UserRepository authRepository) {
    ((LogInPresenterImpl) instance).authRepository = authRepository;
  }

  public static void injectSessionStore(Object instance, AnalyticsEvents sessionStore) {
    ((LogInPresenterImpl) instance).sessionStore = sessionStore;
  }
}
