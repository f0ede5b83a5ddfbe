package com.allelix.whatchubuy.presentation.screens.win;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The Continue click closes the win screen. The debouncing base class drops rapid repeat taps.
 */
class WinClickListener extends DebouncingOnClickListener {
    final WinActivity_ViewBinding binding;
    final WinActivity activity;

    WinClickListener(WinActivity_ViewBinding binding, WinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onContinueClick();
    }
}
