/*
 * Immutable record of one of the user's own wishlists, holding its id, access level and entries.
 * create copies the entries into an unmodifiable list. Equality and hash use all three fields.
 */
package com.allelix.whatchubuy.domain.model.wishlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One of the user's own wishlists: its id, its access (WishlistAccess) and its items.
 */
public final class WishlistPage {

    private final long id;
    private final int access;
    private final List<WishlistItemEvent> items;

    private WishlistPage(long id, int access, List<WishlistItemEvent> items) {
        this.id = id;
        this.access = access;
        this.items = items;
    }

    public static WishlistPage create(long id, int access, List<WishlistItemEvent> items) {
        return new WishlistPage(id, access, Collections.unmodifiableList(new ArrayList<>(items)));
    }

    public long getId() {
        return id;
    }

    public int getAccess() {
        return access;
    }

    public List<WishlistItemEvent> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WishlistPage)) {
            return false;
        }
        WishlistPage that = (WishlistPage) o;
        return id == that.id && access == that.access && items.equals(that.items);
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int the way Long.hashCode does, weighs it by 31 * 31 and the
        // access by 31, then adds the items' hash. For example, id 5 and access 1 give 4805 + 31
        // plus the items' hash.
        return (int) (id ^ (id >>> 32)) * 31 * 31 + access * 31 + items.hashCode();
    }
}
