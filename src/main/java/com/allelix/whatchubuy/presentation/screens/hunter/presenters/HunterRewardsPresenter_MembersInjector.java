/*
 * Fills HunterRewardsPresenter's package-private repository, event bus and analytics fields,
 * either directly through the static methods, which the factory calls, or from stored providers
 * through injectMembers.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HunterRewardsPresenter_MembersInjector
        implements MembersInjector<HunterRewardsPresenter> {

    /**
     * Plain assignment with no check, so a null value is stored as given.
     */
    public static void injectRepository(HunterRewardsPresenter instance, UserRepository repository) {
        instance.repository = repository;
    }

    public static void injectEventBus(HunterRewardsPresenter instance, HunterEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAnalytics(HunterRewardsPresenter instance, AnalyticsEvents analytics) {
        instance.analytics = analytics;
    }

  private final Provider<UserRepository> repositoryProvider;
  private final Provider<HunterEventBus> eventBusProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;

  public HunterRewardsPresenter_MembersInjector(Provider<UserRepository> repositoryProvider, Provider<HunterEventBus> eventBusProvider, Provider<AnalyticsEvents> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(HunterRewardsPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
