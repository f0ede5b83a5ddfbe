/*
 * Immutable view of another person's wishlist: the owner's first name and picture plus the
 * entries. create copies the given items into an unmodifiable list, so later changes to the
 * caller's list don't reach the header, and callers of getItems can't change it. Equality and hash
 * use all three fields, and a null name or URL is allowed.
 */
package com.allelix.whatchubuy.domain.model.wishlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Another person's wishlist as shown to the current user: the owner's first name and picture and
 * the items.
 */
public final class WishlistHeader {

    private final String firstName;
    private final String imageUrl;
    private final List<WishlistItemEvent> items;

    private WishlistHeader(String firstName, String imageUrl, List<WishlistItemEvent> items) {
        this.firstName = firstName;
        this.imageUrl = imageUrl;
        this.items = items;
    }

    public static WishlistHeader create(String firstName, String imageUrl, List<WishlistItemEvent> items) {
        // A null items list throws here, because ArrayList's copy constructor needs a collection.
        return new WishlistHeader(firstName, imageUrl,
                Collections.unmodifiableList(new ArrayList<>(items)));
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<WishlistItemEvent> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WishlistHeader)) {
            return false;
        }
        WishlistHeader that = (WishlistHeader) o;
        return (firstName == null ? that.firstName == null : firstName.equals(that.firstName))
                && (imageUrl == null ? that.imageUrl == null : imageUrl.equals(that.imageUrl))
                && items.equals(that.items);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order name, URL, items; each null field adds 0.
        int h = firstName == null ? 0 : firstName.hashCode();
        h = h * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        return h * 31 + items.hashCode();
    }
}
