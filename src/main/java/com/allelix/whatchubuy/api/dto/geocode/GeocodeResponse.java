/*
 * Maps a geocoding reply that holds a status string and a list of results. The list is null when
 * the JSON lacks a results key.
 */
package com.allelix.whatchubuy.api.dto.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResponse {

    @SerializedName("results")
    private List<GeocodeResult> results;
    @SerializedName("status")
    private String status;

    public List<GeocodeResult> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

}
