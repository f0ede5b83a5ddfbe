/*
 * Debounced click listener that calls SpinWinResultActivity.onContinueClick;
 * SpinWinResultActivity_ViewBinding attaches it to the continue layout and removes it on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueClickListener extends DebouncingOnClickListener {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  ContinueClickListener(SpinWinResultActivity_ViewBinding binding, SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onContinueClick();
  }
}
