/*
 * A Dagger factory that builds a LogInPresenterImpl with its no-argument constructor, then fills
 * its repository and analytics fields through LogInPresenterImpl_MembersInjector. Each get call
 * makes a new presenter and asks both providers again; create only wraps the two providers in a
 * new factory.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogInPresenterImpl_Factory implements Factory<LogInPresenterImpl> {
  private final Provider<UserRepository> authRepositoryProvider;

  private final Provider<AnalyticsEvents> sessionStoreProvider;

  public LogInPresenterImpl_Factory(
      Provider<UserRepository> authRepositoryProvider,
      Provider<AnalyticsEvents> sessionStoreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public LogInPresenterImpl get() {
    LogInPresenterImpl instance = new LogInPresenterImpl();
    // Both fields are set right after construction, so no caller ever receives a presenter without
    // its repository and analytics dependencies.
    LogInPresenterImpl_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
    LogInPresenterImpl_MembersInjector.injectSessionStore(instance, sessionStoreProvider.get());
    return instance;
  }

  public static LogInPresenterImpl_Factory create(
      Provider<UserRepository> authRepositoryProvider,
      Provider<AnalyticsEvents> sessionStoreProvider) {
    return new LogInPresenterImpl_Factory(authRepositoryProvider, sessionStoreProvider);
  }
}
