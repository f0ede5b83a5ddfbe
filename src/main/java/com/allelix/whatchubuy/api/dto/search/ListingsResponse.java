/*
 * Wraps the JSON listings array as a list of Listing; the list is null when the key is missing.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListingsResponse {
    @SerializedName("listings")
    private List<Listing> listings;

    public List<Listing> getListings() {
        return listings;
    }
}
