package com.allelix.whatchubuy.api.dto.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds three badge lists, for sizes, prices and colours, each read from its own JSON key. A list
 * stays null, not empty, when its key is missing.
 */
public class VariantOptions {
    @SerializedName("sizes")
    private List<Badge> sizes;
    @SerializedName("prices")
    private List<Badge> prices;
    @SerializedName("colors")
    private List<Badge> colors;

    public List<Badge> getColors() {
        return colors;
    }

    public List<Badge> getPrices() {
        return prices;
    }

    public List<Badge> getSizes() {
        return sizes;
    }
}
