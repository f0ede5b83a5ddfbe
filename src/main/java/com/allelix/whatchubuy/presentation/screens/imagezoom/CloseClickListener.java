/*
 * Forwards a debounced click on the image close control to ImagesActivity.onCloseClick.
 * ImagesActivity_ViewBinding creates it with itself and the activity.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final ImagesActivity_ViewBinding outerBinding;
  final ImagesActivity activity;

  CloseClickListener(ImagesActivity_ViewBinding outerBinding, ImagesActivity activity) {
    this.outerBinding = outerBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onCloseClick();
  }
}
