/*
 * Routes clicks on a SlotMachine's spin button to its onSpinClick method. It extends Butter
 * Knife's DebouncingOnClickListener, so rapid repeat taps are filtered out before doClick runs.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SlotMachineSpinListener extends DebouncingOnClickListener {
  final SlotMachine_ViewBinding viewBinding;

  final SlotMachine slotMachine;

  SlotMachineSpinListener(SlotMachine_ViewBinding viewBinding, SlotMachine slotMachine) {
    super();
    this.viewBinding = viewBinding;
    this.slotMachine = slotMachine;
  }

  @Override
  public void doClick(View view) {
    slotMachine.onSpinClick();
  }
}
