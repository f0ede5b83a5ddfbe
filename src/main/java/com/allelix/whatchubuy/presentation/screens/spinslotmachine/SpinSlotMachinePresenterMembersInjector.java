/*
 * Dagger members injector for SpinSlotMachinePresenterImpl. It assigns the three package-private
 * dependency fields from providers. The factory reuses its static helpers after it constructs a
 * presenter.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.api.queries.ItemDetailFetcher;
import com.allelix.whatchubuy.api.queries.SearchResultsFetcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpinSlotMachinePresenterMembersInjector implements MembersInjector<SpinSlotMachinePresenterImpl> {
  private final Provider<UserRepository> spinRecorderProvider;
  private final Provider<SearchResultsFetcher> prizesRepositoryProvider;
  private final Provider<ItemDetailFetcher> spinRepositoryProvider;

  public SpinSlotMachinePresenterMembersInjector(Provider<UserRepository> spinRecorderProvider, Provider<SearchResultsFetcher> prizesRepositoryProvider, Provider<ItemDetailFetcher> spinRepositoryProvider) {
    this.spinRecorderProvider = spinRecorderProvider;
    this.prizesRepositoryProvider = prizesRepositoryProvider;
    this.spinRepositoryProvider = spinRepositoryProvider;
  }

  /**
   * Asks each provider once per call, in the same order as SpinSlotMachinePresenterFactory.get.
   */
  @Override
  public void injectMembers(SpinSlotMachinePresenterImpl instance) {
    injectSpinRecorder(instance, spinRecorderProvider.get());
    injectPrizesRepository(instance, prizesRepositoryProvider.get());
    injectSpinRepository(instance, spinRepositoryProvider.get());
  }

  /**
   * A plain field assignment. Being static, it lets code without an injector instance, such as the
   * factory, fill a presenter it built itself.
   */
  public static void injectSpinRecorder(SpinSlotMachinePresenterImpl instance, UserRepository spinRecorder) {
    instance.spinRecorder = spinRecorder;
  }

  public static void injectPrizesRepository(SpinSlotMachinePresenterImpl instance,
      SearchResultsFetcher prizesRepository) {
    instance.prizesRepository = prizesRepository;
  }

  public static void injectSpinRepository(SpinSlotMachinePresenterImpl instance,
      ItemDetailFetcher spinRepository) {
    instance.spinRepository = spinRepository;
  }
}
