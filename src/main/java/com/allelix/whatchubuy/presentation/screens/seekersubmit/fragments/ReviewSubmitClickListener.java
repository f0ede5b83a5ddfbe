package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the review screen's submit button to
 * SeekerReviewFragment.onSubmitClick. A repeat tap before the debounce resets does not submit
 * twice.
 */
class ReviewSubmitClickListener extends DebouncingOnClickListener {
  final SeekerReviewFragment_ViewBinding binding;

  final SeekerReviewFragment fragment;

  ReviewSubmitClickListener(SeekerReviewFragment_ViewBinding binding,
      SeekerReviewFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSubmitClick();
  }
}
