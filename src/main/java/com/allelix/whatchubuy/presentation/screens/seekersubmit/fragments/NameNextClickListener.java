package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the name screen's next button to the fragment's onNextClick, so a
 * quick repeat tap is ignored.
 */
class NameNextClickListener extends DebouncingOnClickListener {
  final NameItemFragment_ViewBinding binding;

  final NameItemFragment fragment;

  NameNextClickListener(NameItemFragment_ViewBinding binding, NameItemFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNextClick();
  }
}
