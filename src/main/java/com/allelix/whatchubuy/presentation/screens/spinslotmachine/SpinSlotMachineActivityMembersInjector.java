package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import dagger.MembersInjector;

/**
 * Sets the package-private presenter field. This must run before onCreate uses presenter.
 */
public final class SpinSlotMachineActivityMembersInjector implements MembersInjector<SpinSlotMachineActivity> {
  public static void injectPresenter(SpinSlotMachineActivity instance, SpinSlotMachinePresenter presenter) {
    instance.presenter = presenter;
  }
}
