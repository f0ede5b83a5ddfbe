/*
 * Dagger members injector that fills SpinSlotMachineActivity's package-private presenter field.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpinSlotMachineActivityMembersInjector implements MembersInjector<SpinSlotMachineActivity> {
  private final Provider<SpinSlotMachinePresenter> presenterProvider;

  public SpinSlotMachineActivityMembersInjector(Provider<SpinSlotMachinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpinSlotMachineActivity instance) {
    // The provider is asked for a presenter on each call, so whether activities share one depends
    // on that provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpinSlotMachineActivity instance, SpinSlotMachinePresenter presenter) {
    instance.presenter = presenter;
  }
}
