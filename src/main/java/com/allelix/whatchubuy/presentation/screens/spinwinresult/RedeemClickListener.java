package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.a.b_2;

/**
 * Routes a click on the redeem-now view to onRedeemClick, which opens the phone input dialog.
 */
class RedeemClickListener extends b_2 {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  RedeemClickListener(SpinWinResultActivity_ViewBinding binding, SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onRedeemClick();
  }
}
