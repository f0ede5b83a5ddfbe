package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.a.b_2;

/**
 * Routes a click on the get-more-spins view to onGetMoreSpinsClick, which calls
 * CustomTabsHelper.openSpinWin.
 */
class GetMoreSpinsClickListener extends b_2 {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  GetMoreSpinsClickListener(SpinWinResultActivity_ViewBinding binding,
      SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onGetMoreSpinsClick();
  }
}
