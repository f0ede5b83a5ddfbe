/*
 * Holds one user search hit that Gson decodes: an image ID, a display name and the wishlist ID.
 * The ID is a primitive long, so it is 0 when the key is absent.
 */
package com.allelix.whatchubuy.api.wishlistsearch;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an instance of user search object response
 *
 */
public class Wishlist {

    @SerializedName("imageId")
    private String imageId;

    @SerializedName("name")
    private String name;

    @SerializedName("wishlistId")
    private long wishlistId;


    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }
    public long getWishlistId() {
        return wishlistId;
    }
}
