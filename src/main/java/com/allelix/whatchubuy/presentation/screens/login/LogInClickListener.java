/*
 * Routes a debounced tap on the log-in button to LogInActivity.onLogInClick, which starts the
 * presenter's login; the DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.allelix.whatchubuy.presentation.screens.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogInClickListener extends DebouncingOnClickListener {
    final LogInActivity_ViewBinding binding;
    final LogInActivity activity;

    LogInClickListener(LogInActivity_ViewBinding binding, LogInActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

    @Override
    public void doClick(View view) {
        this.activity.onLogInClick();
    }
}
