package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.a.b_2;

/**
 * Routes a click on the redeem-later view to onRedeemLaterClick, which shows the let-us-know
 * dialog.
 */
class RedeemLaterClickListener extends b_2 {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  RedeemLaterClickListener(SpinWinResultActivity_ViewBinding binding,
      SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onRedeemLaterClick();
  }
}
