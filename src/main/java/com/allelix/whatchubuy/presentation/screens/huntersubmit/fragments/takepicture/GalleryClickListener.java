/*
 * Forwards a debounced click on the gallery button to TakePictureFragment.onUseGalleryClick.
 * TakePictureFragment_ViewBinding creates it and passes in both itself and the fragment, which are
 * kept in final fields.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GalleryClickListener extends DebouncingOnClickListener {
  final TakePictureFragment_ViewBinding outerBinding;
  final TakePictureFragment fragment;

  GalleryClickListener(TakePictureFragment_ViewBinding outerBinding, TakePictureFragment fragment) {
    this.outerBinding = outerBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onUseGalleryClick();
  }
}
