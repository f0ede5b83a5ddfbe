/*
 * Builds a fresh SlotMachinePresenterImpl on each get call through its no-argument constructor,
 * then fills its three repository fields using the static methods of
 * SlotMachinePresenterImpl_MembersInjector. Each get asks every provider again, so whether
 * repository instances are shared depends on how those providers are scoped.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import com.allelix.whatchubuy.e.f.FilteredItemRepository;
import com.allelix.whatchubuy.e.f.PlaceRepository;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlotMachinePresenterImpl_Factory implements Factory<SlotMachinePresenterImpl> {
  private final Provider<FilteredItemRepository> useCaseProvider;

  private final Provider<PlaceRepository> resultUseCaseProvider;

  private final Provider<UserRepository> matchTrackerProvider;

  public SlotMachinePresenterImpl_Factory(Provider<FilteredItemRepository> useCaseProvider,
      Provider<PlaceRepository> resultUseCaseProvider,
      Provider<UserRepository> matchTrackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resultUseCaseProvider = resultUseCaseProvider;
    this.matchTrackerProvider = matchTrackerProvider;
  }

  @Override
  public SlotMachinePresenterImpl get() {
    // The constructor takes no dependencies, so the fields stay null until the three inject calls
    // below run; nothing may use the instance before get returns.
    SlotMachinePresenterImpl instance = new SlotMachinePresenterImpl();
    SlotMachinePresenterImpl_MembersInjector.injectUseCase(instance, useCaseProvider.get());
    SlotMachinePresenterImpl_MembersInjector.injectResultUseCase(instance, resultUseCaseProvider.get());
    SlotMachinePresenterImpl_MembersInjector.injectMatchTracker(instance, matchTrackerProvider.get());
    return instance;
  }

  public static SlotMachinePresenterImpl_Factory create(Provider<FilteredItemRepository> useCaseProvider,
      Provider<PlaceRepository> resultUseCaseProvider,
      Provider<UserRepository> matchTrackerProvider) {
    // Static entry point, the same as calling the constructor with these providers.
    return new SlotMachinePresenterImpl_Factory(useCaseProvider, resultUseCaseProvider, matchTrackerProvider);
  }
}
