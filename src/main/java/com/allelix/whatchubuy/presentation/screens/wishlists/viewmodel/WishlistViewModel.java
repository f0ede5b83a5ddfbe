/*
 * Describes the wishlists screen state as an immutable value: defaultState gives the starting
 * value, and each with method copies the current one through toBuilder, changes a few fields and
 * builds a new instance.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel;

import com.allelix.whatchubuy.domain.model.wishlist.WishlistHeader;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;

import java.util.List;

/**
 * State of the wishlists screen.
 */
public abstract class WishlistViewModel {

    public static WishlistViewModel defaultState() {
        WishlistViewModelValue.Builder builder = new WishlistViewModelValue.Builder();
        builder.setLoading(false);
        builder.setOwnWishlistsInfo(null);
        builder.setPersonWishlist(null);
        // The start state has no loaded data, is not loading, does not animate, and has type 1
        // selected.
        builder.setWishlistType(1);
        builder.setAnimate(false);
        return builder.build();
    }

    public abstract boolean isLoading();

    public abstract OwnWishlistsInfo getOwnWishlistsInfo();

    public abstract WishlistHeader getPersonWishlist();

    public abstract int getWishlistType();

    public abstract boolean isAnimate();

    public WishlistViewModel withWishlists(List<WishlistPage> wishlists,
                                           String userImageUrl,
                                           boolean animate) {
        Builder builder = toBuilder();

        // Replaces the own wishlists with a new snapshot and ends loading, while the selected type
        // and person wishlist carry over.
        OwnWishlistsInfo info = OwnWishlistsInfo.create(wishlists, userImageUrl);
        builder.setOwnWishlistsInfo(info);
        builder.setLoading(false);
        builder.setAnimate(animate);
        return builder.build();
    }

    public WishlistViewModel withPersonWishlist(WishlistHeader wishlist) {
        Builder builder = toBuilder();
        builder.setPersonWishlist(wishlist);
        builder.setLoading(false);
        builder.setAnimate(true);

        return builder.build();
    }

    public WishlistViewModel withWishlistType(int wishlistType) {
        Builder builder = toBuilder();
        builder.setWishlistType(wishlistType);
        builder.setAnimate(true);

        return builder.build();
    }

    /**
     * Every with method but withWishlists forces animate to true, so only withWishlists or
     * defaultState can give a state that does not animate.
     */
    public WishlistViewModel withLoading(boolean loading) {
        Builder builder = toBuilder();
        builder.setLoading(loading);
        builder.setAnimate(true);
        return builder.build();
    }

    /**
     * Copies every field, so the with methods change only the fields they set.
     */
    abstract Builder toBuilder();

    public static abstract class Builder {
        abstract Builder setLoading(boolean loading);

        abstract Builder setOwnWishlistsInfo(OwnWishlistsInfo ownWishlistsInfo);

        abstract Builder setPersonWishlist(WishlistHeader personWishlist);

        abstract Builder setWishlistType(int wishlistType);

        abstract Builder setAnimate(boolean animate);

        abstract WishlistViewModel build();
    }
}
