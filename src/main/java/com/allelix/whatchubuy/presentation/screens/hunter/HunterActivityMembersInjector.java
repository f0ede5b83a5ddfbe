/*
 * Fills HunterActivity's three package-private dependency fields from Dagger providers.
 * injectMembers calls get once on each provider and assigns the presenter, fragment injector and
 * prizes tracker in that order. Each static inject method writes a single field, so callers can
 * set one dependency without building this object.
 */
package com.allelix.whatchubuy.presentation.screens.hunter;

import javax.inject.Provider;

import androidx.fragment.app.Fragment;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.HunterView;

import dagger.android.DispatchingAndroidInjector;

public final class HunterActivityMembersInjector implements dagger.MembersInjector<HunterActivity> {
    public static void injectPresenter(HunterActivity instance, HunterView presenter) {
        instance.presenter = presenter;
    }

    public static void injectAndroidInjector(HunterActivity instance, DispatchingAndroidInjector<Fragment> item) {
        instance.androidInjector = item;
    }

    public static void injectPrizesTracker(HunterActivity instance, ActivityNavigator item) {
        instance.prizesTracker = item;
    }

  /**
   * Each get may return a new or a shared instance depending on the binding's scope; nothing here
   * caches the result.
   */
  private final Provider<HunterView> presenterProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;
  private final Provider<ActivityNavigator> prizesTrackerProvider;

  public HunterActivityMembersInjector(Provider<HunterView> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<ActivityNavigator> prizesTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.prizesTrackerProvider = prizesTrackerProvider;
  }

  @Override
  public void injectMembers(HunterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPrizesTracker(instance, prizesTrackerProvider.get());
  }
}
