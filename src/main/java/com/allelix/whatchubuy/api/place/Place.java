/*
 * Holds a store place that Gson decodes from JSON, with each SerializedName key mapped to a
 * private field. There are no setters, so the values come only from deserialization.
 */
package com.allelix.whatchubuy.api.place;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a store place
 *
 */
public class Place {

    @SerializedName("address")
    private String address;

    @SerializedName("contactInfo")
    private String contactInfo;


    /**
     * Plain integer whose units this class does not set. It stays 0 when the JSON has no distance
     * key.
     */
    @SerializedName("distance")
    private int distance;

    @SerializedName("name")
    private String name;


    @SerializedName("placeId")
    private String placeId;

    @SerializedName("storeId")
    private long storeId;


    public String getAddress() {
        return address;
    }
    public String getContactInfo() {
        return contactInfo;
    }
    public int getDistance() {
        return distance;
    }
    public String getName() {
        return name;
    }
    public String getPlaceId() {
        return placeId;
    }
    public long getStoreId() {
        return storeId;
    }
}
