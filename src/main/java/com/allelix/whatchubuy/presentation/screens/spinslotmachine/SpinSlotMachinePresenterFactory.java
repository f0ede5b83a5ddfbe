/*
 * Dagger factory that builds SpinSlotMachinePresenterImpl and fills its three dependency fields
 * through the static helpers of SpinSlotMachinePresenterMembersInjector.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.SearchResultsFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinSlotMachinePresenterFactory implements Factory<SpinSlotMachinePresenterImpl> {
  private final Provider<UserRepository> spinRecorderProvider;

  private final Provider<SearchResultsFetcher> prizesRepositoryProvider;

  private final Provider<ItemDetailFetcher> spinRepositoryProvider;

  public SpinSlotMachinePresenterFactory(Provider<UserRepository> spinRecorderProvider,
      Provider<SearchResultsFetcher> prizesRepositoryProvider,
      Provider<ItemDetailFetcher> spinRepositoryProvider) {
    this.spinRecorderProvider = spinRecorderProvider;
    this.prizesRepositoryProvider = prizesRepositoryProvider;
    this.spinRepositoryProvider = spinRepositoryProvider;
  }

  @Override
  public SpinSlotMachinePresenterImpl get() {
    // Each call creates a new presenter and asks every provider again. Nothing is shared between
    // calls unless a provider itself returns the same object. The fields are set after
    // construction because the constructor takes no arguments.
    SpinSlotMachinePresenterImpl instance = new SpinSlotMachinePresenterImpl();
    SpinSlotMachinePresenterMembersInjector.injectSpinRecorder(instance, spinRecorderProvider.get());
    SpinSlotMachinePresenterMembersInjector.injectPrizesRepository(instance, prizesRepositoryProvider.get());
    SpinSlotMachinePresenterMembersInjector.injectSpinRepository(instance, spinRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static SpinSlotMachinePresenterFactory create(Provider<UserRepository> spinRecorderProvider,
      Provider<SearchResultsFetcher> prizesRepositoryProvider,
      Provider<ItemDetailFetcher> spinRepositoryProvider) {
    return new SpinSlotMachinePresenterFactory(spinRecorderProvider, prizesRepositoryProvider, spinRepositoryProvider);
  }
}
