/*
 * Dagger factory that creates HunterStatusPresenter through its package-private constructor, then
 * sets the sorted-item repository and analytics fields through the members injector's static
 * methods.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.SortedItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HunterStatusPresenter_Factory implements Factory<HunterStatusPresenter> {

    private final Provider<SortedItemRepository> repositoryProvider;
    private final Provider<AnalyticsEvents> analyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public HunterStatusPresenter_Factory(Provider<SortedItemRepository> repositoryProvider,
                                         Provider<AnalyticsEvents> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static HunterStatusPresenter_Factory create(Provider<SortedItemRepository> repositoryProvider,
                                                       Provider<AnalyticsEvents> analyticsProvider) {
        return new HunterStatusPresenter_Factory(repositoryProvider, analyticsProvider);
    }

    @Override
    public HunterStatusPresenter get() {
        // Both fields are null after construction, so both injections must run before the instance
        // is returned.
        HunterStatusPresenter instance = new HunterStatusPresenter();
        // Each get queries both providers again and produces a separate presenter each time.
        HunterStatusPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        HunterStatusPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
