/*
 * Click handler for the map/grid switcher's grid label; the debouncing base class drops rapid
 * repeat clicks and forwards accepted ones to MapGridSwitcher.onGridClick.
 */
package com.allelix.whatchubuy.presentation.screens.listings.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GridClickListener extends DebouncingOnClickListener {
  final MapGridSwitcher_ViewBinding binding;

  final MapGridSwitcher target;

  GridClickListener(MapGridSwitcher_ViewBinding binding, MapGridSwitcher target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onGridClick();
  }
}
