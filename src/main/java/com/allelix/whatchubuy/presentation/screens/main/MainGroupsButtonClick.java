/*
 * Butter Knife click listener that forwards a debounced tap to
 * MainActivity.showGroupsSelectionDialog; the clicked view itself is not used.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGroupsButtonClick extends DebouncingOnClickListener {

  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainGroupsButtonClick(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p) {
    activity.showGroupsSelectionDialog();
  }
}
