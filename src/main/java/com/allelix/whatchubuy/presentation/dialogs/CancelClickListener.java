/*
 * Routes a debounced tap on the cancel button to InputDialog.onCancelClick;
 * DebouncingOnClickListener drops taps that come too soon after the previous one.
 */
package com.allelix.whatchubuy.presentation.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final InputDialog_ViewBinding binding;
  final InputDialog dialog;

  CancelClickListener(final InputDialog_ViewBinding binding, final InputDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onCancelClick();
  }
}
