/*
 * Click handler for the filter panel's close view; the debouncing base class drops rapid repeat
 * clicks and forwards accepted ones to FilterView.onCloseClick.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final FilterView_ViewBinding binding;

  final FilterView target;

  CloseClickListener(FilterView_ViewBinding binding, FilterView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onCloseClick();
  }
}
