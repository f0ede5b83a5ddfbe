package com.allelix.whatchubuy.api.dto.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Groups item metadata read from JSON: a tag list, hints given as a VariantOptions of size, price
 * and colour badges, and a cacheHash string passed through unchanged.
 */
public class ItemMeta {
    @SerializedName("tags")
    private List<Tag> tags;
    @SerializedName("hints")
    private VariantOptions hints;
    @SerializedName("cacheHash")
    private String cacheHash;

    public String getCacheHash() {
        return cacheHash;
    }

    public VariantOptions getHints() {
        return hints;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
