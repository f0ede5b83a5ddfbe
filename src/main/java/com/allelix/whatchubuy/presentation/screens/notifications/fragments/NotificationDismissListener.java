/*
 * Forwards clicks to NotificationFragment.onDismissClick; the ButterKnife debouncing guard is a
 * static flag shared by all such listeners, so a click on another control in the same instant is
 * dropped too.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotificationDismissListener extends DebouncingOnClickListener {
  final NotificationFragment_ViewBinding binding;
  final NotificationFragment fragment;

  NotificationDismissListener(NotificationFragment_ViewBinding binding,
      NotificationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDismissClick();
  }
}
