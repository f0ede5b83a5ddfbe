/*
 * Routes a debounced tap on the back image to LogInActivity.onBackClick, which finishes the
 * screen; the ButterKnife DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final LogInActivity_ViewBinding binding;
    final LogInActivity activity;

    BackClickListener(LogInActivity_ViewBinding binding, LogInActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

    @Override
    public void doClick(View view) {
        this.activity.onBackClick();
    }
}
