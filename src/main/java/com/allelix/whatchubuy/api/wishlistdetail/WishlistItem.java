/*
 * Holds one wishlist item that Gson decodes, with a desire value, a match count, text fields and
 * several identifiers, all read through getters.
 */
package com.allelix.whatchubuy.api.wishlistdetail;

import com.google.gson.annotations.SerializedName;

/***********************************************************************************************
 *
 *  Represents a wishlist item
 *
 ***********************************************************************************************/
public class WishlistItem {


    @SerializedName("desire")
    private int desire;

    @SerializedName("firstImage")
    private String firstImage;

    @SerializedName("keywords")
    private String keywords;

    /**
     * Boxed Long, so it stays null when the JSON omits listingId or sends null. The primitive
     * wishlistItemId instead falls back to 0.
     */
    @SerializedName("listingId")
    private Long listingId;

    @SerializedName("notes")
    private String notes;

    @SerializedName("numFound")
    private int numFound;

    /**
     * Also boxed, so check for null before use; unboxing a null getSearchId() into a long throws
     * NullPointerException.
     */
    @SerializedName("searchId")
    private Long searchId;

    @SerializedName("title")
    private String title;

    @SerializedName("wishlistItemId")
    private long wishlistItemId;


    public int getDesire() {
        return desire;
    }
    public long getWishlistItemId() {
        return wishlistItemId;
    }
    public String getFirstImage() {
        return firstImage;
    }
    public String getKeywords() {
        return keywords;
    }
    public Long getListingId() {
        return listingId;
    }
    public String getNotes() {
        return notes;
    }
    public int getNumFound() {
        return numFound;
    }
    public Long getSearchId() {
        return searchId;
    }
    public String getTitle() {
        return title;
    }
}
