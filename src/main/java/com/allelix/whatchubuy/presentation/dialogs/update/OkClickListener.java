/*
 * Forwards a click on the OK button to the dialog's onOkClick; the ButterKnife debouncing base
 * class calls doClick and ignores quick repeat clicks.
 */
package com.allelix.whatchubuy.presentation.dialogs.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {
  final UpdateNeededDialog_ViewBinding binding;
  final UpdateNeededDialog dialog;

  OkClickListener(UpdateNeededDialog_ViewBinding binding, UpdateNeededDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onOkClick();
  }
}
