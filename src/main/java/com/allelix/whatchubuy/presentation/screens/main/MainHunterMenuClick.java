/*
 * Butter Knife click listener that forwards a debounced tap to MainActivity.startHunterActivity,
 * the same target as the hunter button listener.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainHunterMenuClick extends DebouncingOnClickListener {

  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  MainHunterMenuClick(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p) {
    activity.startHunterActivity();
  }
}
