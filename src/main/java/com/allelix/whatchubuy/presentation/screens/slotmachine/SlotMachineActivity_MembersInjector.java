package com.allelix.whatchubuy.presentation.screens.slotmachine;

import d.b_2;

public final class SlotMachineActivity_MembersInjector implements b_2<SlotMachineActivity> {
  /**
   * Sets the field directly, so presenter must stay non-private.
   */
  public static void injectPresenter(SlotMachineActivity instance, SlotMachinePresenter presenter) {
    instance.presenter = presenter;
  }
}
