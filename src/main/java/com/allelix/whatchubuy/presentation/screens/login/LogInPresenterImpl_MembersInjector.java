/*
 * A Dagger members injector that assigns LogInPresenterImpl's authRepository and sessionStore
 * fields from two Providers, querying each one once per injectMembers call. The static helpers let
 * LogInPresenterImpl_Factory set the same fields on an instance it has just built.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInPresenterImpl_MembersInjector implements MembersInjector<LogInPresenterImpl> {
  private final Provider<UserRepository> authRepositoryProvider;
  private final Provider<AnalyticsEvents> sessionStoreProvider;

  public LogInPresenterImpl_MembersInjector(Provider<UserRepository> authRepositoryProvider, Provider<AnalyticsEvents> sessionStoreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public void injectMembers(LogInPresenterImpl instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
  }

  /**
   * The parameter is an Object that gets cast, so passing anything other than a LogInPresenterImpl
   * throws ClassCastException. The target fields are package-private, so the helper has to stay in
   * this package.
   */
  public static void injectAuthRepository(Object instance, UserRepository authRepository) {
    ((LogInPresenterImpl) instance).authRepository = authRepository;
  }

  public static void injectSessionStore(Object instance, AnalyticsEvents sessionStore) {
    ((LogInPresenterImpl) instance).sessionStore = sessionStore;
  }
}
