/*
 * Click listener for the back image, attached by SpinSlotMachineActivity_ViewBinding.
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick, which
 * forwards to the activity's onBackClick.
 */
package com.allelix.whatchubuy.presentation.screens.spinslotmachine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnBackClickListener extends DebouncingOnClickListener {
  final SpinSlotMachineActivity_ViewBinding binding;

  final SpinSlotMachineActivity activity;

  OnBackClickListener(SpinSlotMachineActivity_ViewBinding binding,
      SpinSlotMachineActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
