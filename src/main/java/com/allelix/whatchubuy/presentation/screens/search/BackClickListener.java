/*
 * Forwards taps on the search screen's back view to SearchActivity.onBackClick, once the
 * debouncing base class has let the tap through.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  private final SearchActivity_ViewBinding binding;

  private final SearchActivity activity;

  BackClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
