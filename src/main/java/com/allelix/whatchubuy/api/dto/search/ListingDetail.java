/*
 * Holds the full detail of one listing as read from JSON: text, images, store name and address,
 * coordinates, price, rating, the caller's wishlist entry, store type and link. Gson also fills
 * fields such as tagIds, comments, promo and promoPrice, which have no getter in this class. Its
 * fields largely overlap those of Listing and Store, yet it is a separate type with its own set of
 * keys.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.api.dto.comments.Comment;

import java.util.List;
import java.util.Set;

public class ListingDetail {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("tagIds")
    private Set<Integer> tagIds;
    @SerializedName("contactInfo")
    private String contactInfo;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("location")
    private String location;
    @SerializedName("specificLocation")
    private String specificLocation;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("price")
    private String price;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    /**
     * The JSON key isClaimed maps onto the field claimed through the annotation.
     */
    @SerializedName("isClaimed")
    private boolean claimed;
    /**
     * A boxed Float: a listing with no rating yields null rather than 0, so callers of getRating
     * need a null check.
     */
    @SerializedName("rating")
    private Float rating;
    @SerializedName("canRate")
    private boolean canRate;
    @SerializedName("myRole")
    private String myRole;
    /**
     * A boxed Float like Listing.distance, unlike the primitive float in Store.
     */
    @SerializedName("distance")
    private Float distance;
    /**
     * Comments arrive as Comment trees, and each one may carry nested replies.
     */
    @SerializedName("comments")
    private List<Comment> comments;
    @SerializedName("promo")
    private String promo;
    @SerializedName("promoPrice")
    private String promoPrice;
    @SerializedName("wishlist")
    private Wishlist wishlist;
    @SerializedName("storeType")
    private String storeType;
    @SerializedName("url")
    private String url;

    public String getContactInfo() {
        return contactInfo;
    }

    public String getDescription() {
        return description;
    }

    public Float getDistance() {
        return distance;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public double getLat() {
        return lat;
    }

    public String getLocation() {
        return location;
    }

    public double getLon() {
        return lon;
    }

    public String getPrice() {
        return price;
    }

    public Float getRating() {
        return rating;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() { return url; }

    public Wishlist getWishlist() { return wishlist; }

    public boolean isCanRate() {
        return canRate;
    }
}
