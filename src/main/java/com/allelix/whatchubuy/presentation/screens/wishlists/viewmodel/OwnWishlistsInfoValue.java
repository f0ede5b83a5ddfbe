/*
 * Concrete immutable value behind OwnWishlistsInfo, built only through its nested builder, with
 * equality, hash and text based on both fields.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel;

import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;

import java.util.List;

final class OwnWishlistsInfoValue extends OwnWishlistsInfo {
    private final List<WishlistPage> wishlists;
    private final String userImageUrl;

    private OwnWishlistsInfoValue(
        List<WishlistPage> wishlists,
        String userImageUrl) {
        this.wishlists = wishlists;
        this.userImageUrl = userImageUrl;
    }

    @Override
    public String getUserImageUrl() {
        return userImageUrl;
    }

    @Override
    public List<WishlistPage> getWishlists() {
        return wishlists;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OwnWishlistsInfo is accepted and compared through its getters; lists compare element
        // by element and two null image urls count as equal.
        if (o instanceof OwnWishlistsInfo) {
            OwnWishlistsInfo that = (OwnWishlistsInfo) o;
            return (this.wishlists.equals(that.getWishlists()))
                && ((this.userImageUrl == null) ? (that.getUserImageUrl() == null) : this.userImageUrl.equals(that.getUserImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is mixed in order by multiplying by 1000003 and XORing; a null url
        // adds 0 and int overflow wraps. For an empty list, whose hash is 1, the first step gives
        // 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.wishlists.hashCode();
        h *= 1000003;
        h ^= (userImageUrl == null) ? 0 : this.userImageUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "OwnWishlistsInfo{"
            + "wishlists=" + wishlists + ", "
            + "userImageUrl=" + userImageUrl
            + "}";
    }

    static final class Builder extends OwnWishlistsInfo.Builder {
        private List<WishlistPage> wishlists;
        private String userImageUrl;

        OwnWishlistsInfo.Builder setWishlists(List<WishlistPage> wishlists) {
            // Rejects null at once, so build can fail on wishlists only when this setter was never
            // called.
            if (wishlists == null) {
                throw new NullPointerException("Null wishlists");
            }
            this.wishlists = wishlists;
            return this;
        }

        @Override
        OwnWishlistsInfo.Builder setUserImageUrl(String userImageUrl) {
            this.userImageUrl = userImageUrl;
            return this;
        }

        @Override
        OwnWishlistsInfo build() {
            String missing = "";
            if (wishlists == null) {
                missing += " wishlists";
            }
            // Only wishlists is required; the image url may stay null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new OwnWishlistsInfoValue(
                this.wishlists,
                this.userImageUrl);
        }
    }

}
