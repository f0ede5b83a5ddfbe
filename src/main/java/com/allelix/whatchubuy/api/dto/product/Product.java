/*
 * Maps an item as returned in JSON: its text, image list, rating data, the caller's wishlist entry
 * and the stores that carry it, each a Store. Only some fields have getters. The rest, such as
 * itemId, tagIds, totalVotes and myRole, are filled by Gson but not exposed by this class.
 */
package com.allelix.whatchubuy.api.dto.product;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.api.dto.search.Wishlist;

import java.util.List;
import java.util.Set;

public class Product {
    @SerializedName("itemId")
    private long itemId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("tagIds")
    private Set<Integer> tagIds;
    /**
     * A boxed Float, so a missing or null averageRating stays null; the primitive totalVotes would
     * read as 0 instead.
     */
    @SerializedName("averageRating")
    private Float averageRating;
    @SerializedName("totalVotes")
    private int totalVotes;
    @SerializedName("canRate")
    private boolean canRate;
    @SerializedName("myRole")
    private String myRole;
    /**
     * Uses the Wishlist type from the search package, the same type ListingDetail carries.
     */
    @SerializedName("wishlist")
    private Wishlist wishlist;
    @SerializedName("stores")
    private List<Store> stores;

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public Float getAverageRating() {
        return averageRating;
    }

    public List<Store> getStores() {
        return stores;
    }

    public String getTitle() {
        return title;
    }

    public Wishlist getWishlist() {
        return wishlist;
    }

    public boolean isCanRate() {
        return canRate;
    }
}
