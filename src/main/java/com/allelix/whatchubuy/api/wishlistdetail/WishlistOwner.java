/*
 * Holds a wishlist owner's first name, image ID and list of WishlistItem objects. All are decoded
 * by Gson and exposed only through getters.
 */
package com.allelix.whatchubuy.api.wishlistdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistOwner {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("imageId")
    private String imageId;


    @SerializedName("items")
    private List<WishlistItem> items;


    public String getFirstName() {
        return firstName;
    }
    public String getImageId() {
        return imageId;
    }
    public List<WishlistItem> getItems() {
        return items;
    }
}
