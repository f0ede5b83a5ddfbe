/*
 * Click handler that forwards each accepted click to SplashActivity.onActionClick.
 * DebouncingOnClickListener drops clicks that follow too closely after one already handled.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashClickListener extends DebouncingOnClickListener {
    final SplashActivity target;
    final SplashActivity_ViewBinding binding;

    SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity splashActivity) {
        this.binding = binding;
        this.target = splashActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onActionClick();
    }
}
