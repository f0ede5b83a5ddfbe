/*
 * Describes one store offering an item, as read from JSON: its name, address text, coordinates,
 * price, contact details, type, link and the admin and manager identities. Product holds a list of
 * these. Primitive fields such as lat, lon and distance read as 0 when their keys are missing, and
 * the two boolean flags read as false.
 */
package com.allelix.whatchubuy.api.dto.product;

import com.google.gson.annotations.SerializedName;

public class Store {
    @SerializedName("storeId")
    private long storeId;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("location")
    private String location;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("contactInfo")
    private String contactInfo;
    @SerializedName("specificLocation")
    private String specificLocation;
    @SerializedName("price")
    private String price;
    @SerializedName("lastUpdated")
    private String lastUpdated;
    /**
     * The field is named claimed while the JSON key is isClaimed. The annotation bridges the two,
     * so the field can be renamed but the annotation text must stay as it is.
     */
    @SerializedName("isClaimed")
    private boolean claimed;
    /**
     * A primitive float, unlike Listing.distance, so an absent distance cannot be told apart from
     * 0.
     */
    @SerializedName("distance")
    private float distance;
    @SerializedName("storeType")
    private String storeType;
    @SerializedName("url")
    private String url;
    @SerializedName("adminUserId")
    private String adminUserId;
    @SerializedName("managerUserId")
    private String managerUserId;
    @SerializedName("managerFirstName")
    private String managerFirstName;
    @SerializedName("managerLastName")
    private String managerLastName;
    /**
     * Same pattern as claimed: the JSON key isLivechatEnabled maps onto livechatEnabled.
     */
    @SerializedName("isLivechatEnabled")
    private boolean livechatEnabled;

    public String getAdminUserId() { return adminUserId; }

    public String getContactInfo() {
        return contactInfo;
    }

    public float getDistance() {
        return distance;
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

    public String getManagerFirstName() { return managerFirstName; }

    public String getManagerLastName() { return managerLastName; }

    public String getManagerUserId() { return managerUserId; }

    public String getStoreName() {
        return storeName;
    }

    public String getPrice() {
        return price;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getUrl() {
        return url;
    }
}
