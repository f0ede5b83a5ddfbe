/*
 * Wraps the "searches" JSON array as a list of SearchSummary, which is null if the key is absent.
 */
package com.allelix.whatchubuy.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchList {
    @SerializedName("searches") private List<SearchSummary> searches;

    public List<SearchSummary> getSearches() {
        return searches;
    }
}
