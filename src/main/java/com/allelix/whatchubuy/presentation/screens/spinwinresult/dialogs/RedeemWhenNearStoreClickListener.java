/*
 * Sends debounced clicks on the redeem-when-near-store button to the dialog, which notifies the
 * host activity and then closes.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedeemWhenNearStoreClickListener extends DebouncingOnClickListener {

  final LetUsKnowDialog_ViewBinding binding;

  final LetUsKnowDialog dialog;

  RedeemWhenNearStoreClickListener(LetUsKnowDialog_ViewBinding binding, LetUsKnowDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Called by the debouncing base class, not straight from onClick.
    dialog.onRedeemWhenNearStoreClick();
  }
}
