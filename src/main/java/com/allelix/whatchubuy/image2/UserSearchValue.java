/*
 * Concrete UserSearch pairing a found count with a list of UserItem results, with equality and
 * hashing over both and a builder that requires each. numFound is stored separately from the list,
 * so nothing here ties it to the list's size.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

final class UserSearchValue extends UserSearch {

    private final int numFound;
    private final List<UserItem> searchItems;

    private UserSearchValue(
            int numFound,
            List<UserItem> searchItems) {
        this.numFound = numFound;
        // Keeps the list reference as given. equals and hashCode delegate to that list, so they
        // depend on its element order and contents.
        this.searchItems = searchItems;
    }

    @Override
    public int getNumFound() {
        return numFound;
    }

    @Override
    public List<UserItem> getSearchItems() {
        return searchItems;
    }

    @Override
    public String toString() {
        return "UserSearch{"
                + "numFound=" + numFound + ", "
                + "searchItems=" + searchItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserSearch) {
            UserSearch that = (UserSearch) o;
            return (this.numFound == that.getNumFound())
                    && this.searchItems.equals(that.getSearchItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= numFound;
        h *= 1000003;
        h ^= searchItems.hashCode();
        return h;
    }

    static final class UserSearchValueBuilder extends UserSearchBuilder {
        /**
         * Boxed so an unset count can be told apart from 0.
         */
        private Integer numFound;
        private List<UserItem> searchItems;
        UserSearchBuilder setNumFound(int numFound) {
            this.numFound = numFound;
            return this;
        }
        @Override
        UserSearchBuilder setSearchItems(List<UserItem> searchItems) {
            // A null list is rejected here instead of surfacing later in equals or hashCode.
            if (searchItems == null) {
                throw new NullPointerException("Null searchItems");
            }
            this.searchItems = searchItems;
            return this;
        }
        @Override
        UserSearch build() {
            // Setting only the count fails with "Missing required properties: searchItems".
            String missing = "";
            if (this.numFound == null) {
                missing += " numFound";
            }
            if (this.searchItems == null) {
                missing += " searchItems";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new UserSearchValue(
                    this.numFound,
                    this.searchItems);
        }
    }

}
