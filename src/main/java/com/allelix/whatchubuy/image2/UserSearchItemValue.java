/*
 * Concrete UserItem with a wishlist id, a required name and an optional image URL, plus equality,
 * hashing and a toString labelled UserSearchItem. The private constructor is reached only through
 * the nested builder. The builder rejects a null name, holds the id boxed so it can detect when it
 * was never set, and lets imageUrl stay null.
 */
package com.allelix.whatchubuy.image2;

final class UserSearchItemValue extends UserItem {

    private final long wishlistId;
    private final String name;
    private final String imageUrl;

    private UserSearchItemValue(
            long wishlistId,
            String name,
            String imageUrl) {
        this.wishlistId = wishlistId;
        this.name = name;
        this.imageUrl = imageUrl;
    }

    @Override
    public long getWishlistId() {
        return wishlistId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "UserSearchItem{"
                + "wishlistId=" + wishlistId + ", "
                + "name=" + name + ", "
                + "imageUrl=" + imageUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any UserItem through its getters. imageUrl is compared null-safely,
        // while name is dereferenced directly since the builder never stores a null name.
        if (o instanceof UserItem) {
            UserItem that = (UserItem) o;
            return (this.wishlistId == that.getWishlistId())
                    && this.name.equals(that.getName())
                    && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long id into an int by xoring its upper and lower 32 bits.
        h ^= (int) ((wishlistId >>> 32) ^ wishlistId);
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null image URL hashes as 0, consistent with equals treating two null URLs as equal.
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        return h;
    }

    static final class UserSearchItemValueBuilder extends UserSearchItemBuilder {
        private Long wishlistId;
        private String name;
        private String imageUrl;
        UserSearchItemBuilder setWishlistId(long wishlistId) {
            this.wishlistId = wishlistId;
            return this;
        }
        @Override
        UserSearchItemBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        UserSearchItemBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
        @Override
        UserItem build() {
            // A builder with only setImageUrl called fails with "Missing required properties:
            // wishlistId name".
            String missing = "";
            if (this.wishlistId == null) {
                missing += " wishlistId";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new UserSearchItemValue(
                    this.wishlistId,
                    this.name,
                    this.imageUrl);
        }
    }

}
