/*
 * Forwards clicks on the next button to the fragment's onNextClick, which saves the entered
 * details before moving on. The view binding attaches it and unbind() clears it.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  NextClickListener(ProvideDetailsFragment_ViewBinding binding,
                    ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNextClick();
  }
}
