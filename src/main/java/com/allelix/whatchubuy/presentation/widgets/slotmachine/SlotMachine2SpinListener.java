/*
 * Sends taps on the spin button to SlotMachine2.onSpinClick. The Butter Knife
 * DebouncingOnClickListener base filters out rapid repeat taps before doClick runs.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlotMachine2SpinListener extends DebouncingOnClickListener {
  final SlotMachine2_ViewBinding viewBinding;

  final SlotMachine2 slotMachine2;

  SlotMachine2SpinListener(SlotMachine2_ViewBinding viewBinding, SlotMachine2 slotMachine2) {
    super();
    this.viewBinding = viewBinding;
    this.slotMachine2 = slotMachine2;
  }

  @Override
  public void doClick(View view) {
    slotMachine2.onSpinClick();
  }
}
