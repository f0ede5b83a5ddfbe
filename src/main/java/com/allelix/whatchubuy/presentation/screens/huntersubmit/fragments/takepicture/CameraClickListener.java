/*
 * Forwards a debounced click on the camera button to TakePictureFragment.onUseCameraClick.
 * TakePictureFragment_ViewBinding creates it and passes in both itself and the fragment, which are
 * kept in final fields.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraClickListener extends DebouncingOnClickListener {
  final TakePictureFragment_ViewBinding outerBinding;
  final TakePictureFragment fragment;

  CameraClickListener(TakePictureFragment_ViewBinding outerBinding, TakePictureFragment fragment) {
    this.outerBinding = outerBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onUseCameraClick();
  }
}
