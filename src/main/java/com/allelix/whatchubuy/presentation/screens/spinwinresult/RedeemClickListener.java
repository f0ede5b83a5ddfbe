/*
 * Debounced click listener that calls SpinWinResultActivity.onRedeemClick;
 * SpinWinResultActivity_ViewBinding attaches it to the redeem-now layout and removes it on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedeemClickListener extends DebouncingOnClickListener {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  RedeemClickListener(SpinWinResultActivity_ViewBinding binding, SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onRedeemClick();
  }
}
