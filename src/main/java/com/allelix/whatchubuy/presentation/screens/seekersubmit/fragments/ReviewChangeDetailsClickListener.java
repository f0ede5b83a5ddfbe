package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on the review screen's change-details control to
 * SeekerReviewFragment.onChangeDetailsClick. A repeat click before the debounce resets is ignored.
 */
class ReviewChangeDetailsClickListener extends DebouncingOnClickListener {
  final SeekerReviewFragment_ViewBinding binding;

  final SeekerReviewFragment fragment;

  ReviewChangeDetailsClickListener(SeekerReviewFragment_ViewBinding binding,
      SeekerReviewFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onChangeDetailsClick();
  }
}
