/*
 * Debounced click listener for CompleteStoreInfoFragment's Next button; it calls the fragment's
 * onNextClick.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final CompleteStoreInfoFragment_ViewBinding binding;

  final CompleteStoreInfoFragment fragment;

  NextClickListener(final CompleteStoreInfoFragment_ViewBinding binding,
      final CompleteStoreInfoFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs through ButterKnife's debounce, so a rapid second tap is dropped.
   */
  @Override
  public void doClick(View view) {
    fragment.onNextClick();
  }
}
