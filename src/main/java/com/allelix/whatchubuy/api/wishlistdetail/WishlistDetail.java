/*
 * Holds a wishlist that Gson decodes: an access string, its entries as WishlistItem objects, and a
 * numeric wishlist ID.
 */
package com.allelix.whatchubuy.api.wishlistdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistDetail {

    
    @SerializedName("access")
    private String access;
    
    
    /**
     * Null if the items key is absent, because no default list is assigned.
     */
    @SerializedName("items")
    private List<WishlistItem> items;
    
    
    @SerializedName("wishlistId")
    private long wishlistId;

    
    public String getAccess() {
        return access;
    }
    public List<WishlistItem> getItems() {
        return items;
    }

    public long getWishlistId() {
        return wishlistId;
    }
}
