/*
 * Routes a click on the "search new item" button, wired up in SearchSubmittedActivity_ViewBinding,
 * to the activity's onSearchNewItemClick.
 */
package com.allelix.whatchubuy.presentation.screens.searchsubmitted;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the "search new item" button to the activity.
 */
class SearchNewItemClickListener extends DebouncingOnClickListener {

  final SearchSubmittedActivity_ViewBinding binding;
  final SearchSubmittedActivity activity;

  SearchNewItemClickListener(SearchSubmittedActivity_ViewBinding binding, SearchSubmittedActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this from onClick and suppresses rapid repeated clicks.
   */
  @Override
  public void doClick(View view) {
    activity.onSearchNewItemClick();
  }
}
