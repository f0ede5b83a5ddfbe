package com.allelix.whatchubuy.presentation.screens.listings.model;

import com.allelix.whatchubuy.geo.LatLon;

/**
 * A listings search as a deep link describes it: keywords, the page it was called from, paging,
 * and an optional search area. Zero page, page size or radius mean "not given".
 */
public class ListingsLink {

    private final String keywords;
    private final String callingPage;
    private final int page;
    private final int pageSize;
    private final int searchRadius;
    private final LatLon latLon;

    private ListingsLink(String keywords, String callingPage, int page, int pageSize,
                         int searchRadius, LatLon latLon) {
        this.keywords = keywords;
        this.callingPage = callingPage;
        this.page = page;
        this.pageSize = pageSize;
        this.searchRadius = searchRadius;
        this.latLon = latLon;
    }

    public static ListingsLink create(String keywords, String callingPage, int page, int pageSize,
                                      int searchRadius, LatLon latLon) {
        return new ListingsLink(keywords, callingPage, page, pageSize, searchRadius, latLon);
    }

    /** The search text of the link, its keywords. */
    public String getQuery() {
        return keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getCallingPage() {
        return callingPage;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSearchRadius() {
        return searchRadius;
    }

    public LatLon getLatLon() {
        return latLon;
    }
}
