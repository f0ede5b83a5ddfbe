/*
 * Routes a debounced tap on the OK button to InputDialog.onOkClick, which submits the trimmed text
 * when the host activity is a listener.
 */
package com.allelix.whatchubuy.presentation.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {
  final InputDialog_ViewBinding binding;
  final InputDialog dialog;

  OkClickListener(final InputDialog_ViewBinding binding, final InputDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onOkClick();
  }
}
