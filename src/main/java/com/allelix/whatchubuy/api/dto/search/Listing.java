/*
 * Summarises one search hit as read from JSON: listing and item ids, title, store name, position,
 * first image, promo text, price string and how many stores carry the item. SearchResults and
 * ListingsResponse hold lists of these.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;

public class Listing {
    @SerializedName("listingId")
    private long listingId;
    @SerializedName("itemId")
    private long itemId;
    @SerializedName("title")
    private String title;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    /**
     * A boxed Float, so it is null when the server sends no distance. Callers must check it before
     * unboxing, or a NullPointerException follows.
     */
    @SerializedName("distance")
    private Float distance;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("firstImage")
    private String firstImage;
    @SerializedName("promo")
    private String promo;
    /**
     * The price arrives as a string and is kept that way; nothing here parses it as a number.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("numOfStores")
    private int numOfStores;

    public Float getDistance() {
        return distance;
    }

    public long getListingId() {
        return listingId;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public long getItemId() {
        return itemId;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public int getNumOfStores() {
        return numOfStores;
    }

    public String getPrice() {
        return price;
    }

    public String getPromo() {
        return promo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTitle() {
        return title;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }
}
