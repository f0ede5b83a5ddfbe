package com.allelix.whatchubuy.presentation.screens.login;

import d.b_2;

/**
 * Writes the presenter field directly, so that field must stay non-private.
 */
public final class LogInActivityMembersInjector implements b_2<LogInActivity> {
  public static void injectPresenter(LogInActivity instance, LogInPresenter presenter) {
    instance.presenter = presenter;
  }
}
