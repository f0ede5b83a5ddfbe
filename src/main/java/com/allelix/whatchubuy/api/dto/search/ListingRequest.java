/*
 * Builds the JSON body for posting a listing, in one of two shapes chosen by the constructor. One
 * shape names a known place by placeId and an optional storeId; the other gives the hunter's and
 * the store's coordinates along with a store name and address. Each constructor sets the other
 * shape's fields to null, and several free-text fields pass through StringMapper.map before they
 * are stored. Coordinates are boxed Doubles so the unused shape can hold null, and ids are sent as
 * strings.
 */
package com.allelix.whatchubuy.api.dto.search;

import com.google.gson.annotations.SerializedName;
import com.allelix.whatchubuy.data.util.StringMapper;

import java.util.List;

public class ListingRequest {
    @SerializedName("specificLocation")
    private final String specificLocation;
    @SerializedName("contactInfo")
    private final String contactInfo;
    @SerializedName("hunterLat")
    private final Double hunterLat;
    @SerializedName("hunterLon")
    private final Double hunterLon;
    @SerializedName("storeLat")
    private final Double storeLat;
    @SerializedName("storeLon")
    private final Double storeLon;
    @SerializedName("storeName")
    private final String storeName;
    @SerializedName("storeAddress")
    private final String storeAddress;
    @SerializedName("searchId")
    private final String searchId;
    @SerializedName("title")
    private final String title;
    @SerializedName("price")
    private final String price;
    @SerializedName("description")
    private final String description;
    @SerializedName("imageIds")
    private final List<String> imageIds;
    @SerializedName("placeId")
    private final String placeId;
    @SerializedName("storeId")
    private final String storeId;

    // Listing for a known place; a store id of 0 is sent as no store id.
    public ListingRequest(String placeId, long storeId, String specificLocation,
                          String contactInfo, long searchId, String title, String price,
                          String description, List<String> imageIds)
    {
        this.placeId = placeId;
        this.storeId = storeId == 0 ? null : String.valueOf(storeId);
        this.specificLocation = StringMapper.map(specificLocation);
        this.contactInfo = StringMapper.map(contactInfo);
        // searchId is always turned into text, so a searchId of 0 is sent as "0" rather than
        // dropped, unlike storeId.
        this.searchId = String.valueOf(searchId);
        // title, placeId and imageIds are stored as given, without passing through StringMapper.
        this.title = title;
        this.price = StringMapper.map(price);
        this.description = StringMapper.map(description);
        this.imageIds = imageIds;

        // Java requires each final field to be assigned once in every constructor, so the
        // coordinate, name and address fields of the other shape are set to null here.
        hunterLat = null;
        hunterLon = null;
        storeLat = null;
        storeLon = null;
        storeName = null;
        storeAddress = null;
    }

    // Listing for a store given by its coordinates, name and address.
    public ListingRequest(double hunterLat, double hunterLon, String specificLocation,
                          String contactInfo, double storeLat, double storeLon,
                          String storeName, String storeAddress, long searchId, String title,
                          String price, String description, List<String> imageIds)
    {
        this.specificLocation = StringMapper.map(specificLocation);
        this.contactInfo = StringMapper.map(contactInfo);
        // The primitive double arguments autobox to Double, so in this shape the coordinate fields
        // are never null.
        this.hunterLat = hunterLat;
        this.hunterLon = hunterLon;
        this.storeLat = storeLat;
        this.storeLon = storeLon;
        this.storeName = storeName;
        this.storeAddress = storeAddress;
        this.searchId = String.valueOf(searchId);
        this.title = title;
        this.price = StringMapper.map(price);
        this.description = StringMapper.map(description);
        this.imageIds = imageIds;

        // As in the first constructor, the unused place fields are nulled to satisfy the
        // final-field assignment rule.
        placeId = null;
        storeId = null;
    }
}
