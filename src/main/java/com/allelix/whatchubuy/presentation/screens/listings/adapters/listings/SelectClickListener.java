/*
 * Forwards taps on a horizontal card's product area to the holder's onProductSelect. The
 * ButterKnife debouncing base drops further clicks until the main thread re-enables them, so a
 * double tap selects once.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.listings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectClickListener extends DebouncingOnClickListener {
  final ListingsHorizontalAdapter$ViewHolder_ViewBinding binding;

  final ListingsHorizontalAdapter.ViewHolder holder;

  SelectClickListener(ListingsHorizontalAdapter$ViewHolder_ViewBinding binding,
      ListingsHorizontalAdapter.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p0) {
    holder.onProductSelect();
  }
}
