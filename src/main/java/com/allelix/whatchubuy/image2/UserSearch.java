package com.allelix.whatchubuy.image2;

import java.util.List;

/**
 * Result of the wishlist user search: the total count the server found and the users of this
 * page. The one implementation is UserSearchValue.
 */
public abstract class UserSearch {

    public static UserSearch create(int numFound, List<UserItem> searchItems) {
        return new UserSearchValue.UserSearchValueBuilder()
                .setNumFound(numFound)
                .setSearchItems(searchItems)
                .build();
    }

    public abstract int getNumFound();

    public abstract List<UserItem> getSearchItems();

    abstract static class UserSearchBuilder {
        abstract UserSearchBuilder setSearchItems(List<UserItem> searchItems);

        abstract UserSearch build();
    }
}
