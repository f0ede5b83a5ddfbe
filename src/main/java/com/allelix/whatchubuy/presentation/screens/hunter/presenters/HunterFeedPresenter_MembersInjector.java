/*
 * Writes the repository and event bus into a HunterFeedPresenter's package-private fields, either
 * from given values through the static methods or from stored providers in injectMembers.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.e.f.CalendarRepository;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HunterFeedPresenter_MembersInjector
        implements MembersInjector<HunterFeedPresenter> {

    /**
     * Plain field assignment with no null check, so a null argument is stored as given.
     */
    public static void injectRepository(HunterFeedPresenter instance, CalendarRepository repository) {
        instance.repository = repository;
    }

    public static void injectEventBus(HunterFeedPresenter instance, HunterEventBus eventBus) {
        instance.eventBus = eventBus;
    }

  private final Provider<CalendarRepository> repositoryProvider;
  private final Provider<HunterEventBus> eventBusProvider;

  public HunterFeedPresenter_MembersInjector(Provider<CalendarRepository> repositoryProvider, Provider<HunterEventBus> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HunterFeedPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }
}
