package com.allelix.whatchubuy.image2;

/**
 * A user found by the wishlist user search: the id of the user's wishlist, the name and the
 * picture URL (may be null). The one implementation is UserSearchItemValue.
 */
public abstract class UserItem {

    public static UserItem create(long wishlistId, String name, String imageUrl) {
        return new UserSearchItemValue.UserSearchItemValueBuilder()
                .setWishlistId(wishlistId)
                .setName(name)
                .setImageUrl(imageUrl)
                .build();
    }

    public abstract long getWishlistId();

    public abstract String getName();

    public abstract String getImageUrl();

    abstract static class UserSearchItemBuilder {
        abstract UserSearchItemBuilder setName(String name);

        abstract UserSearchItemBuilder setImageUrl(String imageUrl);

        abstract UserItem build();
    }
}
