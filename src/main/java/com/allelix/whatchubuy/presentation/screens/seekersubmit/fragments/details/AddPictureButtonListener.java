package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks on the add-picture button to onAddPictureClick. It is attached in the view binding
 * and removed in its unbind().
 */
class AddPictureButtonListener extends DebouncingOnClickListener {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  AddPictureButtonListener(ProvideDetailsFragment_ViewBinding binding,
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
