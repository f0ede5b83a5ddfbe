/*
 * Forwards a debounced tap to the auto-correction view holder's search-instead handler;
 * ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession and passes
 * the rest to doClick.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchInsteadClickListener extends DebouncingOnClickListener {
  final AutoCorrectionAdapterDelegate$ViewHolder_ViewBinding binding;
  final AutoCorrectionAdapterDelegate.ViewHolder holder;

  SearchInsteadClickListener(final AutoCorrectionAdapterDelegate$ViewHolder_ViewBinding binding, final AutoCorrectionAdapterDelegate.ViewHolder holder) {
    super();
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onSearchInsteadForClick();
  }
}
