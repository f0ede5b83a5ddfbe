/*
 * Debounced click listener that calls SpinWinResultActivity.onGetMoreSpinsClick;
 * SpinWinResultActivity_ViewBinding attaches it to the get-more-spins layout and removes it on
 * unbind.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetMoreSpinsClickListener extends DebouncingOnClickListener {
  final SpinWinResultActivity_ViewBinding binding;

  final SpinWinResultActivity activity;

  GetMoreSpinsClickListener(SpinWinResultActivity_ViewBinding binding,
      SpinWinResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onGetMoreSpinsClick();
  }
}
