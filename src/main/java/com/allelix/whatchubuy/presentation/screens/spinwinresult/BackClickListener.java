/*
 * Debounced click listener that calls SpinWinResultActivity.onBackClick;
 * SpinWinResultActivity_ViewBinding attaches it to the back image and removes it on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  BackClickListener(SpinWinResultActivity_ViewBinding binding, SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
