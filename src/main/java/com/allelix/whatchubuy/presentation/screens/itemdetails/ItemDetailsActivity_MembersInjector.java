/*
 * Copies injected dependencies into ItemDetailsActivity's package-private fields. injectMembers
 * asks each of three providers for a value and passes it to the matching static setter, in the
 * order presenter, analytics, accountManager. The setters assign fields directly, so this class
 * must share the activity's package.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.callbacks.ActivityListener;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemDetailsActivity_MembersInjector implements MembersInjector<ItemDetailsActivity> {

    /**
     * Each static setter assigns one field and can be used without building an injector.
     */
    public static void injectPresenter(ItemDetailsActivity instance,
            ItemDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(ItemDetailsActivity instance,
            ActivityListener analytics) {
        instance.analytics = analytics;
    }

    public static void injectAccountManager(ItemDetailsActivity instance,
            ActivityNavigator accountManager) {
        instance.accountManager = accountManager;
    }

  private final Provider<ItemDetailsPresenter> presenterProvider;
  private final Provider<ActivityListener> analyticsProvider;
  private final Provider<ActivityNavigator> accountManagerProvider;

  public ItemDetailsActivity_MembersInjector(Provider<ItemDetailsPresenter> presenterProvider, Provider<ActivityListener> analyticsProvider, Provider<ActivityNavigator> accountManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ItemDetailsActivity instance) {
    // Each provider is asked once per call, so every injection receives whatever value that
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }
}
