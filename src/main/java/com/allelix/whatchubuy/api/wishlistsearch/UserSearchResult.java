/*
 * Holds a user search response that Gson decodes: a count and a list of Wishlist entries.
 */
package com.allelix.whatchubuy.api.wishlistsearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Represents a user search response
 *
 */
public class UserSearchResult {

    /**
     * Read from the JSON, not computed from the size of the users list.
     */
    @SerializedName("numFound")
    private int numFound;

    @SerializedName("users")
    private List<Wishlist> users;


    public int getNumFound() {
        return numFound;
    }

    public List<Wishlist> getUsers() {
        return users;
    }

}
