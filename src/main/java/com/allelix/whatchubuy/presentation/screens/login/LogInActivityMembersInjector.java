/*
 * A Dagger members injector that sets LogInActivity's presenter field from a Provider, which has
 * to happen before onCreate attaches to it. The static injectPresenter assigns the field directly,
 * without going through a Provider.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInActivityMembersInjector implements MembersInjector<LogInActivity> {
  private final Provider<LogInPresenter> presenterProvider;

  public LogInActivityMembersInjector(Provider<LogInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LogInActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LogInActivity instance, LogInPresenter presenter) {
    instance.presenter = presenter;
  }
}
