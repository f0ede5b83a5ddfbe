/*
 * Fills the injectable fields of a ListingsActivity from four Dagger providers: the presenter, the
 * fragment injector, the analytics events object and the navigator. injectMembers pulls one value
 * from each provider and hands it to a static setter that writes the activity field directly, so
 * those fields must stay visible to this package. The static setters can also be called on their
 * own to set a single field.
 */
package com.allelix.whatchubuy.presentation.screens.listings;

import androidx.fragment.app.Fragment;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class ListingsActivity_MembersInjector implements MembersInjector<ListingsActivity> {
  public static void injectPresenter(ListingsActivity instance, ListingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(
      ListingsActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }

  public static void injectAnalytics(
      ListingsActivity instance, AnalyticsEvents appDependencies) {
    instance.appDependencies = appDependencies;
  }

  public static void injectNavigator(ListingsActivity instance, ActivityNavigator stateController) {
    instance.stateController = stateController;
  }

  private final Provider<ListingsPresenter> presenterProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;
  private final Provider<ActivityNavigator> navigatorProvider;

  public ListingsActivity_MembersInjector(Provider<ListingsPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<AnalyticsEvents> analyticsProvider, Provider<ActivityNavigator> navigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Asks each provider for a value on every call, so a provider that is not scoped yields a fresh
   * instance per injection; the four fields are set in a fixed order and none depends on another.
   */
  @Override
  public void injectMembers(ListingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
