/*
 * Fills three MainActivity fields from Dagger providers: injectMembers asks each provider for one
 * value and hands it to a static setter that writes the field directly, so the fields must be
 * reachable from this package. The static setters can also be called on their own with ready
 * values.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the ActivityListener into the activity's locationTracker field; the parameter name and
   * field name differ, so trace it by the field.
   */
  public static void injectAppState(MainActivity instance, ActivityListener appState) {
    instance.locationTracker = appState;
  }

  public static void injectRouter(MainActivity instance, ActivityNavigator router) {
    instance.userSession = router;
  }

  private final Provider<MainPresenter> presenterProvider;
  private final Provider<ActivityListener> appStateProvider;
  private final Provider<ActivityNavigator> routerProvider;

  public MainActivityInjector(Provider<MainPresenter> presenterProvider, Provider<ActivityListener> appStateProvider, Provider<ActivityNavigator> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.appStateProvider = appStateProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is asked once per call, so injecting the same activity again replaces all
    // three fields with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectRouter(instance, routerProvider.get());
  }
}
