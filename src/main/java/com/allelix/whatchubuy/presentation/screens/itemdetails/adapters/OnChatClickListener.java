/*
 * Forwards a click on the chat view to ItemPhysicalStoreAdapterDelegate.ViewHolder.onChatClick,
 * ignoring which view was clicked. The DebouncingOnClickListener base calls doClick only for
 * clicks it does not drop as repeats.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.View;

class OnChatClickListener extends butterknife.internal.DebouncingOnClickListener {
  final ItemPhysicalStoreAdapterDelegate$ViewHolder_ViewBinding binding;

  final ItemPhysicalStoreAdapterDelegate.ViewHolder holder;

  OnChatClickListener(ItemPhysicalStoreAdapterDelegate$ViewHolder_ViewBinding binding,
      ItemPhysicalStoreAdapterDelegate.ViewHolder holder) {
    super();
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View p0) {
    holder.onChatClick();
  }
}
