/*
 * Click handler for the filter panel's view-results button; the debouncing base class drops rapid
 * repeat clicks and forwards accepted ones to FilterView.onViewResultsClick.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewResultsClickListener extends DebouncingOnClickListener {
  final FilterView_ViewBinding binding;

  final FilterView target;

  ViewResultsClickListener(FilterView_ViewBinding binding, FilterView target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewResultsClick();
  }
}
