/*
 * Watches the sheet's state and cancels the owning dialog once the sheet is fully hidden, so
 * swiping it away counts as a cancel; slide offsets are ignored.
 */
package com.allelix.whatchubuy.presentation.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class DialogBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
  final BottomSheetDialog dialog;

  DialogBottomSheetCallback(final BottomSheetDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
      dialog.cancel();
    }
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {}
}
