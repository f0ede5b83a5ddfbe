/*
 * Forwards a debounced click on the know-about-product button to the dialog, which notifies its
 * host activity and then dismisses itself.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KnowAboutProductClickListener extends DebouncingOnClickListener {

  final LetUsKnowDialog_ViewBinding binding;

  final LetUsKnowDialog dialog;

  KnowAboutProductClickListener(LetUsKnowDialog_ViewBinding binding, LetUsKnowDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The DebouncingOnClickListener base filters out closely repeated clicks before this runs, so
    // a double tap reaches the dialog once.
    dialog.onKnowAboutProductClick();
  }
}
