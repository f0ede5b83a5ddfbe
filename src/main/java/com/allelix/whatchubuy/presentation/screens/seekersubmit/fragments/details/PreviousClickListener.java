/*
 * Forwards clicks on the previous button to the fragment's onPreviousClick, which asks the host
 * activity to go back. The view binding attaches it and unbind() detaches it.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviousClickListener extends DebouncingOnClickListener {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  PreviousClickListener(ProvideDetailsFragment_ViewBinding binding,
                        ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPreviousClick();
  }
}
