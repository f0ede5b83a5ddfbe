package com.allelix.whatchubuy.domain.model.wishlist;

/**
 * Access level of a wishlist as an int: the API sends and expects it as the words "public" and
 * "private".
 */
public final class WishlistAccess {

    public static final int PUBLIC = 0;
    public static final int PRIVATE = 1;

    private WishlistAccess() {
    }

    /**
     * "public" gives PUBLIC; anything else, null included, gives PRIVATE.
     */
    public static int parse(String access) {
        return "public".equals(access) ? PUBLIC : PRIVATE;
    }
}
