/*
 * Shows a mixed results feed in a RecyclerView by handing each position to whichever registered
 * delegate claims it: listing cards, a loading row, an auto-correction suggestion, related
 * searches and a try-action row. The caller passes one click listener per clickable kind of row,
 * and each listener goes only to the delegate that draws that kind. The adapter owns its backing
 * list, and setItems replaces that list's contents and redraws every row.
 */
package com.allelix.whatchubuy.presentation.screens.listings.adapters.listings;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.allelix.whatchubuy.image.search.RelatedSearch;
import com.allelix.whatchubuy.common.listeners.ItemClickListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.adapters.LoadingAdapterDelegate;
import com.allelix.whatchubuy.presentation.adapters.listings.AutoCorrectionAdapterDelegate;
import com.allelix.whatchubuy.presentation.adapters.listings.RelatedSearchesAdapterDelegate;
import com.allelix.whatchubuy.presentation.adapters.listings.TryActionAdapterDelegate;
import com.allelix.whatchubuy.presentation.screens.listings.items.SearchSectionItem;

import java.util.ArrayList;
import java.util.List;

public class ListingsAdapter extends ListDelegationAdapter<List<NotificationItem>> {

    public ListingsAdapter(ItemClickListener<ListingModel> listingClickListener,
                           ItemClickListener<AutoCorrectionModel> autoCorrectionClickListener,
                           ItemClickListener<RelatedSearch> relatedSearchClickListener,
                           ItemClickListener<Void> crowdhuntClickListener,
                           ItemClickListener<SearchSectionItem> showResultsClickListener)  {
        // Start with an empty list that this adapter owns, so the feed shows no rows until
        // setItems fills it.
        super.items = new ArrayList<NotificationItem>();
        // One delegate per view type, registered under view types 0 to 4
        super.delegatesManager.addDelegate(0, new ListingsAdapterDelegate(listingClickListener));
        super.delegatesManager.addDelegate(1, new LoadingAdapterDelegate());
        super.delegatesManager.addDelegate(2, new AutoCorrectionAdapterDelegate(autoCorrectionClickListener));
        // The related-searches row gets two listeners: one for a tapped search and one for the
        // crowdhunt action, which passes no value.
        super.delegatesManager.addDelegate(3, new RelatedSearchesAdapterDelegate(relatedSearchClickListener, crowdhuntClickListener));
        super.delegatesManager.addDelegate(4, new TryActionAdapterDelegate(showResultsClickListener, true));
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later edits to that list show
     * only after another setItems call; a null argument fails in addAll.
     */
    public void setItems(List<NotificationItem> items) {
        super.items.clear();
        super.items.addAll(items);

        // Redraws every row without item animations, because no finer change information is kept.
        super.notifyDataSetChanged();
    }
}
