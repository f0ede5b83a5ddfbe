/*
 * Holds one geocoding result: its formatted address, read from the snake_case key
 * formatted_address, and its list of type strings.
 */
package com.allelix.whatchubuy.api.dto.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocodeResult {

    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("types")
    private List<String> types;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<String> getTypes() {
        return types;
    }

}
