package com.allelix.whatchubuy.presentation.screens.listings.presenter;

import com.allelix.whatchubuy.e.f.ProductFeedLoader;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsPage;
import com.allelix.whatchubuy.uimodel.ListingModel;

import io.reactivex.Single;

/**
 * Pages through the listings near the user for the home feed. loadFirstPage starts over;
 * loadNextPage continues after the listings loaded so far. A page shorter than the page size is
 * the last one.
 */
public class HunterSubmitHost {

    private final ProductFeedLoader feedLoader;
    private final int pageSize;
    private int loaded;

    public HunterSubmitHost(ProductFeedLoader feedLoader, int pageSize) {
        this.feedLoader = feedLoader;
        this.pageSize = pageSize;
    }

    public Single<ListingsPage> loadFirstPage() {
        loaded = 0;
        return loadFrom(0);
    }

    public Single<ListingsPage> loadNextPage() {
        return loadFrom(loaded);
    }

    private Single<ListingsPage> loadFrom(int start) {
        return feedLoader.loadFeed(start, pageSize)
                .map(listings -> {
                    loaded = start + listings.size();
                    return new ListingsPage(ListingModel.fromListingDataList(listings),
                            listings.size() < pageSize);
                });
    }
}
