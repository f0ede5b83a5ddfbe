/*
 * Sets SlotMachineActivity's presenter field from a Dagger Provider, asking the provider for an
 * instance on each injectMembers call.
 */
package com.allelix.whatchubuy.presentation.screens.slotmachine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlotMachineActivity_MembersInjector implements MembersInjector<SlotMachineActivity> {
  private final Provider<SlotMachinePresenter> presenterProvider;

  public SlotMachineActivity_MembersInjector(Provider<SlotMachinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SlotMachineActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SlotMachineActivity instance, SlotMachinePresenter presenter) {
    // The field is package-private, so this class can assign it directly.
    instance.presenter = presenter;
  }
}
