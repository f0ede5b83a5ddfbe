/*
 * Forwards clicks on the add-picture image to the fragment's onAddPictureClick, the same handler
 * the add-picture button uses. The view binding attaches it and unbind() detaches it.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPictureImageListener extends DebouncingOnClickListener {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  AddPictureImageListener(ProvideDetailsFragment_ViewBinding binding,
                          ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAddPictureClick();
  }
}
