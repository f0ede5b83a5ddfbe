/*
 * Holds one set of search output from JSON: the matching listings, an auto-corrected keyword
 * string, related searches with their hit counts, the total result count and a list of tag ids.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResults {
    @SerializedName("listings")
    private List<Listing> listings;
    @SerializedName("autoCorrectKeywords")
    private String autoCorrectKeywords;
    @SerializedName("relatedSearches")
    private List<RelatedSearch> relatedSearches;
    @SerializedName("totalResults")
    private int totalResults;
    /**
     * A List here, while Product and ListingDetail keep tagIds in a Set, so duplicates and order
     * survive as sent.
     */
    @SerializedName("tagIds")
    private List<Integer> tagIds;

    public String getAutoCorrectKeywords() {
        return autoCorrectKeywords;
    }

    public List<Listing> getListings() {
        return listings;
    }

    public List<RelatedSearch> getRelatedSearches() {
        return relatedSearches;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public int getTotalResults() {
        return totalResults;
    }
}
