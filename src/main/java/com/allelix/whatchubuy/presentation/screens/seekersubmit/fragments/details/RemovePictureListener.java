package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends clicks on the remove-picture image to onRemovePictureClick, which acts on the image
 * currently shown.
 */
class RemovePictureListener extends b_2 {
  final ProvideDetailsFragment_ViewBinding binding;
  final ProvideDetailsFragment fragment;


  RemovePictureListener(ProvideDetailsFragment_ViewBinding binding,
                        ProvideDetailsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void a(View view) {
    fragment.onRemovePictureClick();
  }
}
