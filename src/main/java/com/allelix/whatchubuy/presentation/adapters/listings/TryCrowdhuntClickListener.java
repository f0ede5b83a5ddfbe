/*
 * Passes a debounced tap on the related-searches view holder to its onTryCrowdhuntClick handler;
 * DebouncingOnClickListener ignores clicks that follow one another too quickly and calls doClick
 * for the others.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryCrowdhuntClickListener extends DebouncingOnClickListener {
  final RelatedSearchesAdapterDelegate$ViewHolder_ViewBinding binding;
  final RelatedSearchesAdapterDelegate.ViewHolder holder;

  TryCrowdhuntClickListener(final RelatedSearchesAdapterDelegate$ViewHolder_ViewBinding binding, final RelatedSearchesAdapterDelegate.ViewHolder holder) {
    super();
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onTryCrowdhuntClick();
  }
}
