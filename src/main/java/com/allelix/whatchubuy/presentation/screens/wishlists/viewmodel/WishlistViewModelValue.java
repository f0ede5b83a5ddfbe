/*
 * Concrete immutable state behind WishlistViewModel: five final fields, accessors, field-wise
 * equality and hash, a readable text form and a builder that starts empty or from an existing
 * state.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel;

import com.allelix.whatchubuy.domain.model.wishlist.WishlistHeader;

final class WishlistViewModelValue extends WishlistViewModel {
    private final boolean loading;
    private final OwnWishlistsInfo ownWishlistsInfo;
    private final WishlistHeader personWishlist;
    private final int wishlistType;
    private final boolean animate;

    private WishlistViewModelValue(
        boolean loading,
        OwnWishlistsInfo ownWishlistsInfo,
        WishlistHeader personWishlist,
        int wishlistType,
        boolean animate) {
        this.loading = loading;
        this.ownWishlistsInfo = ownWishlistsInfo;
        this.personWishlist = personWishlist;
        this.wishlistType = wishlistType;
        this.animate = animate;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public OwnWishlistsInfo getOwnWishlistsInfo() {
        return ownWishlistsInfo;
    }

    @Override
    public WishlistHeader getPersonWishlist() {
        return personWishlist;
    }

    @Override
    public int getWishlistType() {
        return wishlistType;
    }

    @Override
    public boolean isAnimate() {
        return animate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any WishlistViewModel through its getters; the two object fields may be
        // null and two nulls are equal. The presenter's distinctUntilChanged relies on this:
        // withLoading(true) on a state already loading and animating yields an equal value, so
        // nothing is redrawn.
        if (o instanceof WishlistViewModel) {
            WishlistViewModel that = (WishlistViewModel) o;
            return (this.loading == that.isLoading())
                && ((this.ownWishlistsInfo == null) ? (that.getOwnWishlistsInfo() == null) : this.ownWishlistsInfo.equals(that.getOwnWishlistsInfo()))
                && ((this.personWishlist == null) ? (that.getPersonWishlist() == null) : this.personWishlist.equals(that.getPersonWishlist()))
                && (this.wishlistType == that.getWishlistType())
                && (this.animate == that.isAnimate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false; null object
        // fields add 0, and the products wrap on int overflow.
        h ^= this.loading ? 1231 : 1237;
        h *= 1000003;
        h ^= (ownWishlistsInfo == null) ? 0 : this.ownWishlistsInfo.hashCode();
        h *= 1000003;
        h ^= (personWishlist == null) ? 0 : this.personWishlist.hashCode();
        h *= 1000003;
        h ^= this.wishlistType;
        h *= 1000003;
        h ^= this.animate ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "WishlistViewModel{"
            + "loading=" + loading + ", "
            + "ownWishlistsInfo=" + ownWishlistsInfo + ", "
            + "personWishlist=" + personWishlist + ", "
            + "wishlistType=" + wishlistType + ", "
            + "animate=" + animate
            + "}";
    }

    /**
     * Returns a fresh builder on each call, so setting fields on it never alters this instance.
     */
    @Override
    WishlistViewModel.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends WishlistViewModel.Builder {
        /**
         * Boxed types let build tell an unset flag or type, which stays null, from a false or 0
         * value.
         */
        private Boolean loading;
        private OwnWishlistsInfo ownWishlistsInfo;
        private WishlistHeader personWishlist;
        private Integer wishlistType;
        private Boolean animate;

        /**
         * An empty builder needs loading, wishlistType and animate set before build; the two
         * object fields may remain null.
         */
        Builder() {
        }

        /**
         * Copies all five fields, so a builder made from an existing state passes build's checks
         * without any setter calls.
         */
        private Builder(WishlistViewModel source) {
            this.loading = source.isLoading();
            this.ownWishlistsInfo = source.getOwnWishlistsInfo();
            this.personWishlist = source.getPersonWishlist();
            this.wishlistType = source.getWishlistType();
            this.animate = source.isAnimate();
        }

        @Override
        WishlistViewModel.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }

        @Override
        WishlistViewModel.Builder setOwnWishlistsInfo(OwnWishlistsInfo ownWishlistsInfo) {
            this.ownWishlistsInfo = ownWishlistsInfo;
            return this;
        }

        @Override
        WishlistViewModel.Builder setPersonWishlist(WishlistHeader personWishlist) {
            this.personWishlist = personWishlist;
            return this;
        }

        @Override
        WishlistViewModel.Builder setWishlistType(int wishlistType) {
            this.wishlistType = wishlistType;
            return this;
        }

        @Override
        WishlistViewModel.Builder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        @Override
        WishlistViewModel build() {
            // Names of unset required fields are appended in order; with loading and animate
            // unset, the message reads "Missing required properties: loading animate".
            String missing = "";
            if (loading == null) {
                missing += " loading";
            }
            if (wishlistType == null) {
                missing += " wishlistType";
            }
            if (animate == null) {
                missing += " animate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above ensure the boxed values are non-null before they unbox into the
            // constructor's primitive parameters.
            return new WishlistViewModelValue(
                this.loading,
                this.ownWishlistsInfo,
                this.personWishlist,
                this.wishlistType,
                this.animate);
        }
    }

}
