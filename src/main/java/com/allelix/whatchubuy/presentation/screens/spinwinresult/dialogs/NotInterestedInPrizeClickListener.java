/*
 * Passes debounced clicks on the not-interested-in-prize button to the dialog's handler, which
 * reports the choice to the host activity and dismisses the dialog.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotInterestedInPrizeClickListener extends DebouncingOnClickListener {

  final LetUsKnowDialog_ViewBinding binding;

  final LetUsKnowDialog dialog;

  NotInterestedInPrizeClickListener(LetUsKnowDialog_ViewBinding binding, LetUsKnowDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onNotInterestedInPrizeClick();
  }
}
