package com.allelix.whatchubuy.presentation.adapters.listings;

import com.allelix.whatchubuy.domain.listeners.ItemClickListener;
import com.allelix.whatchubuy.domain.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.adapters.LoadingAdapterDelegate;
import com.allelix.whatchubuy.presentation.screens.listings.items.SearchSectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the list with NotificationItem entries. Each entry is shown by whichever registered
 * delegate accepts it.
 */
public class ListingsAdapter extends c.e.a.e_2<List<NotificationItem>> {

  public ListingsAdapter(ItemClickListener<ListingModel> listingListener,
                         ItemClickListener<SearchSectionItem> searchListener) {
    d = new ArrayList<>();

    c.a(0, new NearbyListingsAdapterDelegate(listingListener));
    c.a(1, new LoadingAdapterDelegate());
    // Search items in this adapter always use the non-vertical layout.
    c.a(3, new TryActionAdapterDelegate(searchListener, false));
  }

  public void setItems(List<NotificationItem> items) {
    // Replaces all content. The entries are copied, so later changes to the caller's list are not
    // seen.
    d.clear();
    ((List<NotificationItem>) d).addAll(items);
    d();
  }
}
