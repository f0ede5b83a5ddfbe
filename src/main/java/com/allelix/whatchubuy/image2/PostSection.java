/*
 * Groups posts with a count and records, at creation, whether any of them is active.
 */
package com.allelix.whatchubuy.image2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PostSection {

    public static PostSection create(int count, List<Post> posts) {
        final AutoValue_PrizeGroup.Builder builder = new AutoValue_PrizeGroup.Builder();
        builder.level(count);
        // Posts are copied into a read-only list, and a null list throws NullPointerException
        // here.
        builder.setPosts(Collections.unmodifiableList(new ArrayList<>(posts)));
        // Computed once from the passed list and stored, stopping at the first active post; an
        // empty list gives false.
        builder.setAnyActive(hasActiveItems(posts));
        return builder.build();
    }

    private static boolean hasActiveItems(List<Post> posts) {
        boolean anyActive = false;
        for (Post post : posts) {
            if (post.isActive()) {
                anyActive = true;
                break;
            }
        }
        return anyActive;
    }

    public abstract int getCount();

    public abstract List<Post> getPosts();

    public abstract boolean isAnyActive();

    abstract static class PostSectionBuilder {

        abstract PostSection build();

        abstract PostSectionBuilder setPosts(List<Post> posts);

        abstract PostSectionBuilder setAnyActive(boolean anyActive);
    }

}
