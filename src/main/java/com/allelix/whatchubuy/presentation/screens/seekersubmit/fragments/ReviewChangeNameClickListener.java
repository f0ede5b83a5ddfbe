package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the review screen's change-name control to
 * SeekerReviewFragment.onChangeNameClick. A repeat click before the debounce resets is ignored.
 */
class ReviewChangeNameClickListener extends DebouncingOnClickListener {
  final SeekerReviewFragment_ViewBinding binding;

  final SeekerReviewFragment fragment;

  ReviewChangeNameClickListener(SeekerReviewFragment_ViewBinding binding,
      SeekerReviewFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onChangeNameClick();
  }
}
