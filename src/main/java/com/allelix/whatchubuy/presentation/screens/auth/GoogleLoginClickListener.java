/*
 * Forwards a click on the Google button to AuthActivity.onGoogleLoginClick. The debouncing base
 * class keeps a quick double tap from starting two Google connections.
 */
package com.allelix.whatchubuy.presentation.screens.auth;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleLoginClickListener extends DebouncingOnClickListener {
  final AuthActivity_ViewBinding binding;
  final AuthActivity activity;

  GoogleLoginClickListener(AuthActivity_ViewBinding binding, AuthActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onGoogleLoginClick();
  }
}
