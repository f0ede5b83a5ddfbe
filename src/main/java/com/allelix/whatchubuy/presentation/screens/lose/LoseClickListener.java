/*
 * Sends a debounced tap on the continue button to LoseActivity.onContinueClick, which closes the
 * screen; the DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.allelix.whatchubuy.presentation.screens.lose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoseClickListener extends DebouncingOnClickListener {
    final LoseActivity_ViewBinding binding;
    final LoseActivity activity;

    LoseClickListener(LoseActivity_ViewBinding binding, LoseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

    @Override
    public void doClick(View view) {
        this.activity.onContinueClick();
    }
}
