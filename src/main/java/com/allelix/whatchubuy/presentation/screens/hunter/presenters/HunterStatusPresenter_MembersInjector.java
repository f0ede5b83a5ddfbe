/*
 * Writes the sorted-item repository and analytics into HunterStatusPresenter's package-private
 * fields, either directly through the static methods or from stored providers in injectMembers.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.SortedItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HunterStatusPresenter_MembersInjector
        implements MembersInjector<HunterStatusPresenter> {

    /**
     * Plain assignment without a null check; the value is stored as given.
     */
    public static void injectRepository(HunterStatusPresenter instance, SortedItemRepository repository) {
        instance.repository = repository;
    }

    public static void injectAnalytics(HunterStatusPresenter instance, AnalyticsEvents analytics) {
        instance.analytics = analytics;
    }

  private final Provider<SortedItemRepository> repositoryProvider;
  private final Provider<AnalyticsEvents> analyticsProvider;

  public HunterStatusPresenter_MembersInjector(Provider<SortedItemRepository> repositoryProvider, Provider<AnalyticsEvents> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(HunterStatusPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
