/*
 * Fills SlotMachinePresenterImpl's three repository fields from Dagger Providers, either all at
 * once through injectMembers or one at a time through the static inject methods that the factory
 * also calls.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.e.f.FilteredItemRepository;
import com.allelix.whatchubuy.e.f.PlaceRepository;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlotMachinePresenterImpl_MembersInjector implements MembersInjector<SlotMachinePresenterImpl> {
  private final Provider<UserRepository> matchTrackerProvider;
  private final Provider<FilteredItemRepository> useCaseProvider;
  private final Provider<PlaceRepository> resultUseCaseProvider;

  /**
   * The parameter order here differs from the factory's, so callers must pass the providers in
   * exactly this order.
   */
  public SlotMachinePresenterImpl_MembersInjector(Provider<UserRepository> matchTrackerProvider, Provider<FilteredItemRepository> useCaseProvider, Provider<PlaceRepository> resultUseCaseProvider) {
    this.matchTrackerProvider = matchTrackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
  }

  @Override
  public void injectMembers(SlotMachinePresenterImpl instance) {
    // The order here is matchTracker, useCase, resultUseCase; the fields are independent, so the
    // factory's different order gives the same result.
    injectMatchTracker(instance, matchTrackerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectResultUseCase(instance, resultUseCaseProvider.get());
  }

  public static void injectMatchTracker(SlotMachinePresenterImpl instance,
      UserRepository matchTracker) {
    // The fields are package-private, which lets these static methods assign them directly from
    // the same package.
    instance.matchTracker = matchTracker;
  }

  public static void injectUseCase(SlotMachinePresenterImpl instance,
      FilteredItemRepository useCase) {
    instance.useCase = useCase;
  }

  public static void injectResultUseCase(SlotMachinePresenterImpl instance,
      PlaceRepository resultUseCase) {
    instance.resultUseCase = resultUseCase;
  }
}
