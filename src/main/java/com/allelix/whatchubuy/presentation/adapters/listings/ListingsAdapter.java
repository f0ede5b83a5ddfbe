/*
 * Feeds a RecyclerView a mixed list of notification items and lets the delegates manager pick a
 * delegate for each item. Nearby listings, a loading row and search-section cards are registered
 * under fixed view-type numbers 0, 1 and 3. The cards use the regular layout, because vertical is
 * false.
 */
package com.allelix.whatchubuy.presentation.adapters.listings;

import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.adapters.LoadingAdapterDelegate;
import com.allelix.whatchubuy.presentation.screens.listings.items.SearchSectionItem;

import java.util.ArrayList;
import java.util.List;

public class ListingsAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<NotificationItem>> {

  public ListingsAdapter(ItemClickListener<ListingModel> listingListener,
                         ItemClickListener<SearchSectionItem> searchListener) {
    items = new ArrayList<>();

    delegatesManager.addDelegate(0, new NearbyListingsAdapterDelegate(listingListener));
    delegatesManager.addDelegate(1, new LoadingAdapterDelegate());
    delegatesManager.addDelegate(3, new TryActionAdapterDelegate(searchListener, false));
  }

  /**
   * Copies the given entries into the adapter's own list and redraws every row, since no diff is
   * computed between the old and new contents.
   */
  public void setItems(List<NotificationItem> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }
}
