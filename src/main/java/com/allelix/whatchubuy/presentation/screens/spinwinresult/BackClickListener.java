package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.a.b_2;

/**
 * Routes a click on the back image to onBackClick, which finishes the activity.
 */
class BackClickListener extends b_2 {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  BackClickListener(SpinWinResultActivity_ViewBinding binding, SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onBackClick();
  }
}
