/*
 * Dagger factory that builds HunterRewardsPresenter through its package-private constructor, then
 * sets the user repository, event bus and analytics fields through the members injector's static
 * methods.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HunterRewardsPresenter_Factory implements Factory<HunterRewardsPresenter> {

    private final Provider<UserRepository> repositoryProvider;

    private final Provider<HunterEventBus> eventBusProvider;

    private final Provider<AnalyticsEvents> analyticsProvider;

    /**
     * Only stores the three providers; nothing is resolved until get runs.
     */
    public HunterRewardsPresenter_Factory(Provider<UserRepository> repositoryProvider,
                                          Provider<HunterEventBus> eventBusProvider,
                                          Provider<AnalyticsEvents> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static creation point that, like the constructor, only stores the providers.
     */
    public static HunterRewardsPresenter_Factory create(
            Provider<UserRepository> repositoryProvider,
            Provider<HunterEventBus> eventBusProvider,
            Provider<AnalyticsEvents> analyticsProvider) {
        return new HunterRewardsPresenter_Factory(repositoryProvider, eventBusProvider, analyticsProvider);
    }

    @Override
    public HunterRewardsPresenter get() {
        // The no-argument constructor leaves all three fields null, so each injection below must
        // run before the presenter is returned.
        HunterRewardsPresenter instance = new HunterRewardsPresenter();
        // Each provider is queried once per get, so each presenter receives whatever instance that
        // provider returns at that time.
        HunterRewardsPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        HunterRewardsPresenter_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        HunterRewardsPresenter_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }
}
