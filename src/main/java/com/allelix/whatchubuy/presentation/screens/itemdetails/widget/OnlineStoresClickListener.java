/*
 * Forwards each click that DebouncingOnClickListener lets through to
 * StoresSwitcher.onOnlineStoresClick. StoresSwitcher_ViewBinding attaches it to the online stores
 * layout and passes itself in as binding.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineStoresClickListener extends DebouncingOnClickListener {
  final StoresSwitcher_ViewBinding binding;
  final StoresSwitcher target;

  OnlineStoresClickListener(StoresSwitcher_ViewBinding binding, StoresSwitcher target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onOnlineStoresClick();
  }
}
