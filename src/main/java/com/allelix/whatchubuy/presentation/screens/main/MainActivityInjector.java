package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;

import dagger.MembersInjector;

/**
 * Writes MainActivity fields directly, so those fields must stay non-private and non-final for
 * this package to assign them.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppState(MainActivity instance, ActivityListener appState) {
    instance.locationTracker = appState;
  }

  public static void injectRouter(MainActivity instance, ActivityNavigator router) {
    instance.userSession = router;
  }
}
