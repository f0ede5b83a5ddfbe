/*
 * List adapter that mixes store rows and create-store rows, handing each position to the delegate
 * whose type check matches it. The fragment replaces the contents through setItems whenever its
 * filter changes.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.adapters;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.common.model.Store;

import java.util.ArrayList;
import java.util.List;

public class StoresAdapter extends ListDelegationAdapter<List<NotificationItem>> {

  public StoresAdapter(ItemClickListener<Store> listener, CreateStoreAdapterDelegate.CreateStoreListener createListener) {
    // Starts with an empty list so the first setItems, which clears before adding, has something
    // to clear.
    this.items = new ArrayList<>();
    delegatesManager.addDelegate(new StoresAdapterDelegate(listener));
    // Store and create rows are told apart by instanceof, so each item type is claimed by exactly
    // one of these two delegates.
    delegatesManager.addDelegate(new CreateStoreAdapterDelegate(createListener));
  }

  /**
   * The elements are copied in, so later changes to the argument do not show.
   */
  public void setItems(List<? extends NotificationItem> items) {
    this.items.clear();
    this.items.addAll(items);
    // Redraws every row, because the new contents can differ in any position.
    notifyDataSetChanged();
  }
}
