package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.e.f.FilteredItemRepository;
import com.allelix.whatchubuy.e.f.PlaceRepository;
import com.allelix.whatchubuy.account.UserRepository;

import d.b_2;

/**
 * Assigns presenter fields directly, so they must stay non-private and in this package.
 */
public final class SlotMachinePresenterImpl_MembersInjector implements b_2<SlotMachinePresenterImpl> {
  /**
   * Each method sets exactly one field, so the order of the calls does not matter.
   */
  public static void injectMatchTracker(SlotMachinePresenterImpl instance,
      UserRepository matchTracker) {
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
