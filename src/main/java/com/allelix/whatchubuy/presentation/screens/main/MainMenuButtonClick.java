/*
 * Butter Knife click listener that forwards a debounced tap on its view to
 * MainActivity.onMenuClick; the clicked view is not used.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMenuButtonClick extends DebouncingOnClickListener {

  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainMenuButtonClick(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p) {
    activity.onMenuClick();
  }
}
