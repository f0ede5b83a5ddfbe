package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the next button to onNextClick, which saves the inputs and then moves to the
 * next step.
 */
class NextClickListener extends b_2 {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  NextClickListener(ProvideDetailsFragment_ViewBinding binding,
                    ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onNextClick();
  }
}
