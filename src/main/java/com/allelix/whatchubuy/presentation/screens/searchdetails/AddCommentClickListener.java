/*
 * Forwards a click to the activity's onAddCommentClick. The DebouncingOnClickListener base class
 * ignores repeated clicks that arrive before it re-enables itself, and calls doClick for the click
 * it lets through.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCommentClickListener extends DebouncingOnClickListener {
  final SearchDetailsActivity_ViewBinding binding;
  final SearchDetailsActivity activity;

  AddCommentClickListener(SearchDetailsActivity_ViewBinding binding,
      SearchDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View source) {
    activity.onAddCommentClick();
  }
}
