/*
 * Sends a debounced tap on the clear icon to CleanableInputLayout.onClearClick; the debouncing
 * base class drops a rapid repeat click.
 */
package com.allelix.whatchubuy.presentation.widgets.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CleanableClearListener extends DebouncingOnClickListener {
  final CleanableInputLayout_ViewBinding binding;
  final CleanableInputLayout layout;

  CleanableClearListener(CleanableInputLayout_ViewBinding binding, CleanableInputLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  @Override
  public void doClick(View clicked) {
    layout.onClearClick();
  }
}
