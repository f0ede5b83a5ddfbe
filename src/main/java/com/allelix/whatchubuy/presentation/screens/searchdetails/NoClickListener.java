/*
 * Forwards a click to the activity's onNoClick. The DebouncingOnClickListener base class ignores
 * repeated clicks that arrive before it re-enables itself, and calls doClick for the click it lets
 * through.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoClickListener extends DebouncingOnClickListener {
  final SearchDetailsActivity_ViewBinding binding;
  final SearchDetailsActivity activity;

  NoClickListener(SearchDetailsActivity_ViewBinding binding,
      SearchDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onNoClick();
  }
}
