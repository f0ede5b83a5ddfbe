/*
 * Holds the signed-in user's wishlist pages and a profile image url, and answers lookups of a page
 * by its access value.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel;

import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The current user's own wishlists.
 */
public abstract class OwnWishlistsInfo {

    public static OwnWishlistsInfo create(List<WishlistPage> wishlists, String userImageUrl) {
        OwnWishlistsInfoValue.Builder builder = new OwnWishlistsInfoValue.Builder();
        // The list is copied and wrapped as unmodifiable, so later changes to the caller's list do
        // not reach this object; a null list throws at the copy.
        builder.setWishlists(Collections.unmodifiableList(new ArrayList<>(wishlists)));
        builder.setUserImageUrl(userImageUrl);
        return builder.build();
    }

    public abstract String getUserImageUrl();

    public abstract List<WishlistPage> getWishlists();

    public int countItems(int access) {
        // Only the first page with a matching access counts; with none it returns 0, so pages with
        // access 0 and 2 give 0 for access 1.
        for (WishlistPage page : getWishlists())
            if (page.getAccess() == access)
                return page.getItems().size();
        return 0;
    }

    public boolean hasItems(int access) {
        return countItems(access) > 0;
    }

    public WishlistPage getWishlistByAccess(int access) {
        for (WishlistPage page : getWishlists()) {
            if (page.getAccess() == access)
                return page;
        }
        throw new IllegalArgumentException("Cannot find wishlist for access " + access);
    }


    abstract static class Builder {
        abstract Builder setUserImageUrl(String userImageUrl);

        abstract OwnWishlistsInfo build();
    }
}
