package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.e.f.CalendarRepository;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;

import dagger.MembersInjector;

/**
 * Static setters for the package-private fields. The factory calls them right after construction,
 * before attach runs.
 */
public final class HunterFeedPresenter_MembersInjector
        implements MembersInjector<HunterFeedPresenter> {

    public static void injectRepository(HunterFeedPresenter instance, CalendarRepository repository) {
        instance.repository = repository;
    }

    public static void injectEventBus(HunterFeedPresenter instance, HunterEventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
