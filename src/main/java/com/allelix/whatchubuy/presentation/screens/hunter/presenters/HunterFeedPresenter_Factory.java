/*
 * Dagger factory that builds HunterFeedPresenter through its package-private constructor, then
 * sets the repository and event bus fields through the members injector's static methods.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.e.f.CalendarRepository;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HunterFeedPresenter_Factory implements Factory<HunterFeedPresenter> {

    private final Provider<CalendarRepository> repositoryProvider;

    private final Provider<HunterEventBus> eventBusProvider;

    public HunterFeedPresenter_Factory(
            Provider<CalendarRepository> repositoryProvider,
            Provider<HunterEventBus> eventBusProvider) {
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static creation point that, like the constructor, only stores the two providers; nothing is
     * resolved until get.
     */
    public static HunterFeedPresenter_Factory create(
            Provider<CalendarRepository> repositoryProvider,
            Provider<HunterEventBus> eventBusProvider) {
        return new HunterFeedPresenter_Factory(repositoryProvider, eventBusProvider);
    }

    @Override
    public HunterFeedPresenter get() {
        // Each get calls both providers again, so every presenter receives whatever instances
        // those providers return, and none is cached here.
        HunterFeedPresenter instance = new HunterFeedPresenter();
        HunterFeedPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
        HunterFeedPresenter_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        return instance;
    }
}
