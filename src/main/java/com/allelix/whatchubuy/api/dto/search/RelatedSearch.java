/*
 * Pairs a suggested keyword string with the number of hits it would find, as carried in
 * SearchResults; numFound is 0 when the key is absent.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;

public class RelatedSearch {
    @SerializedName("keywords")
    private String keywords;

    @SerializedName("numFound")
    private int numFound;

    public String getKeywords() {
        return keywords;
    }

    public int getNumFound() {
        return numFound;
    }
}
