package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the add-picture button to onAddPictureClick. It is attached in the view binding
 * and removed in its a().
 */
class AddPictureButtonListener extends b_2 {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  AddPictureButtonListener(ProvideDetailsFragment_ViewBinding binding,
                           ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onAddPictureClick();
  }
}
