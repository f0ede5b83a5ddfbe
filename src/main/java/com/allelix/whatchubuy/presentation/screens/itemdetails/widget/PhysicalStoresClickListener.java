/*
 * Forwards each click accepted by DebouncingOnClickListener to
 * StoresSwitcher.onPhysicalStoresClick. StoresSwitcher_ViewBinding installs it on the physical
 * stores layout and passes itself in as binding.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhysicalStoresClickListener extends DebouncingOnClickListener {
  final StoresSwitcher_ViewBinding binding;
  final StoresSwitcher target;

  PhysicalStoresClickListener(StoresSwitcher_ViewBinding binding, StoresSwitcher target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onPhysicalStoresClick();
  }
}
