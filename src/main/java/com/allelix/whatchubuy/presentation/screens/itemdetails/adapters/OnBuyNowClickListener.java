/*
 * Forwards a click on the buy-online view to
 * ItemOnlineStoreAdapterDelegate.ViewHolder.onBuyNowClick, ignoring which view was clicked. The
 * DebouncingOnClickListener base calls doClick only for clicks it does not drop as repeats.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.View;

class OnBuyNowClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ItemOnlineStoreAdapterDelegate$ViewHolder_ViewBinding binding;

  final ItemOnlineStoreAdapterDelegate.ViewHolder holder;

  OnBuyNowClickListener(ItemOnlineStoreAdapterDelegate$ViewHolder_ViewBinding binding,
      ItemOnlineStoreAdapterDelegate.ViewHolder holder) {
    super();
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p0) {
    holder.onBuyNowClick();
  }
}
