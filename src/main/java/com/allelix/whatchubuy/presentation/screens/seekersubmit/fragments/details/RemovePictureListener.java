/*
 * Forwards clicks on the remove-picture image to the fragment's onRemovePictureClick, which drops
 * the shown photo from both the flipper and the presenter. The view binding attaches it and
 * unbind() detaches it.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemovePictureListener extends DebouncingOnClickListener {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  RemovePictureListener(ProvideDetailsFragment_ViewBinding binding,
                        ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRemovePictureClick();
  }
}
