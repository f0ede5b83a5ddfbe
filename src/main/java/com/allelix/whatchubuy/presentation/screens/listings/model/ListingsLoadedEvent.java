package com.allelix.whatchubuy.presentation.screens.listings.model;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.uimodel.AutoCorrectionModel;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.uimodel.RelatedSearchesModel;

import java.util.List;

/**
 * One loaded page of a listings search, with what came with it: the auto-correction, related
 * searches, the categories to filter by and the total number of results.
 */
public class ListingsLoadedEvent {

    private final String keywords;
    private final int page;
    private final List<ListingModel> listings;
    private final boolean hasMore;
    private final boolean firstPage;
    private final RelatedSearchesModel relatedSearches;
    private final AutoCorrectionModel autoCorrection;
    private final List<Category> filterOptions;
    private final int totalResults;

    public ListingsLoadedEvent(String keywords, int page, List<ListingModel> listings, boolean hasMore,
                               boolean firstPage, RelatedSearchesModel relatedSearches,
                               AutoCorrectionModel autoCorrection, List<Category> filterOptions,
                               int totalResults) {
        this.keywords = keywords;
        this.page = page;
        this.listings = listings;
        this.hasMore = hasMore;
        this.firstPage = firstPage;
        this.relatedSearches = relatedSearches;
        this.autoCorrection = autoCorrection;
        this.filterOptions = filterOptions;
        this.totalResults = totalResults;
    }

    public String getKeywords() {
        return keywords;
    }

    public int getPage() {
        return page;
    }

    public List<ListingModel> getListings() {
        return listings;
    }

    /**
     * The flag the search computed for this page (true when the page came back shorter than the
     * page size).
     */
    public boolean hasMore() {
        return hasMore;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /** True when the page holds no listing. */
    public boolean isEmpty() {
        return listings.isEmpty();
    }

    public RelatedSearchesModel getRelatedSearches() {
        return relatedSearches;
    }

    public AutoCorrectionModel getAutoCorrection() {
        return autoCorrection;
    }

    public List<Category> getFilterOptions() {
        return filterOptions;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public int getSearchArea() {
        return totalResults;
    }

    public String getSearchInfo() {
        return keywords;
    }
}
