/*
 * Relays debounced submit-button clicks to PhoneInputDialog.onSubmitClick, which reads the typed
 * number, notifies the activity and dismisses.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {

  final PhoneInputDialog_ViewBinding binding;

  final PhoneInputDialog dialog;

  SubmitClickListener(PhoneInputDialog_ViewBinding binding, PhoneInputDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onSubmitClick();
  }
}
