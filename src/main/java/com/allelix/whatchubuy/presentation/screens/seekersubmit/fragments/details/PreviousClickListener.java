package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the previous button to onPreviousClick, which asks the host activity to navigate
 * back.
 */
class PreviousClickListener extends b_2 {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  PreviousClickListener(ProvideDetailsFragment_ViewBinding binding,
                        ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onPreviousClick();
  }
}
