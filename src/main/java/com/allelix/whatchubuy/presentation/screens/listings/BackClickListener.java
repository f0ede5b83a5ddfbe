/*
 * Forwards a tap on the back image to ListingsActivity.onBackClick; the ButterKnife debouncing
 * base class ignores further taps until the current one has been dispatched.
 */
package com.allelix.whatchubuy.presentation.screens.listings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

  final ListingsActivity_ViewBinding binding;

  final ListingsActivity activity;

  BackClickListener(ListingsActivity_ViewBinding binding, ListingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
