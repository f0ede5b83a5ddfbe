/*
 * Click listener for the other-share button. It forwards each accepted click to
 * ShareWishlistActivity.onOtherClick, while its debouncing base class drops rapid repeat taps.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherClickListener extends DebouncingOnClickListener {
  final ShareWishlistActivity_ViewBinding binding;
  final ShareWishlistActivity activity;

  OtherClickListener(ShareWishlistActivity_ViewBinding binding, ShareWishlistActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onOtherClick();
  }
}
