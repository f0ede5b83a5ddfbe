/*
 * Forwards clicks to LevelUpFragment.onSpinToWinClick; the debouncing base ignores further clicks
 * until it resets, so a quick double tap triggers the call only once.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LevelUpSpinListener extends DebouncingOnClickListener {
  final LevelUpFragment_ViewBinding binding;
  final LevelUpFragment fragment;

  LevelUpSpinListener(LevelUpFragment_ViewBinding binding, LevelUpFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSpinToWinClick();
  }
}
