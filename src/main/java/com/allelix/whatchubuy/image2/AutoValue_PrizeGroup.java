/*
 * Immutable PostSection value holding a level, a top-prize flag and a list of posts, created only
 * through the nested Builder because the constructor is private. The Builder collects each
 * property, and build checks that all three were set before passing them to the constructor. The
 * instance then answers the PostSection accessors from its fields. equals, hashCode and toString
 * are all derived from the same three fields, and equals accepts any PostSection whose accessors
 * return equal values.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

final class AutoValue_PrizeGroup extends PostSection {

    private final int level;
    private final boolean hasTopPrize;
    private final List<Post> prizes;

    /**
     * isAnyActive reports the hasTopPrize flag and getCount reports level; equals relies on this
     * same pairing.
     */
    @Override
    public boolean isAnyActive() {
        return hasTopPrize;
    }

    @Override
    public int getCount() {
        return level;
    }

    @Override
    public List<Post> getPosts() {
        return prizes;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PostSection can be equal, not just this class. It is compared through its accessors,
        // so prizes must equal the other's getPosts by List.equals, meaning the same elements in
        // the same order.
        if (o instanceof PostSection) {
            PostSection that = (PostSection) o;
            return (this.level == that.getCount())
                    && (this.hasTopPrize == that.isAnyActive())
                    && (this.prizes.equals(that.getPosts()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
        // field order matters. The flag contributes 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= level;
        h *= 1000003;
        h ^= hasTopPrize ? 1231 : 1237;
        h *= 1000003;
        h ^= prizes.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PrizeGroup{"
                + "level=" + level + ", "
                + "hasTopPrize=" + hasTopPrize + ", "
                + "prizes=" + prizes
                + "}";
    }

    private AutoValue_PrizeGroup(
            int level,
            boolean hasTopPrize,
            List<Post> prizes) {
        this.level = level;
        this.hasTopPrize = hasTopPrize;
        this.prizes = prizes;
    }

    /**
     * Uses boxed fields so that null means not yet set, which lets build tell an unset level apart
     * from a level of 0.
     */
    static final class Builder extends PostSection.PostSectionBuilder {
        private Integer level;
        private Boolean hasTopPrize;
        private List<Post> prizes;
        Builder() {
        }
        PostSection.PostSectionBuilder level(int level) {
            this.level = level;
            return this;
        }
        @Override
        PostSection.PostSectionBuilder setAnyActive(boolean hasTopPrize) {
            this.hasTopPrize = hasTopPrize;
            return this;
        }
        @Override
        PostSection.PostSectionBuilder setPosts(List<Post> prizes) {
            // Rejects null at once, so a null list fails here rather than later in build.
            if (prizes == null) {
                throw new NullPointerException("Null prizes");
            }
            this.prizes = prizes;
            return this;
        }
        @Override
        PostSection build() {
            // Collects the names of all missing properties before failing. For example, with only
            // level set, the message ends in " hasTopPrize prizes", and no instance is created.
            String missing = "";
            if (level == null) {
                missing += " level";
            }
            if (hasTopPrize == null) {
                missing += " hasTopPrize";
            }
            if (prizes == null) {
                missing += " prizes";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PrizeGroup(
                    this.level,
                    this.hasTopPrize,
                    this.prizes);
        }
    }

}
