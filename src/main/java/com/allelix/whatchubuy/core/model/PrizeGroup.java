/*
 * Wraps one PostSection as a parent of an expandable list: the section's count becomes the level
 * and its posts become the children. fromList maps a Single of sections into groups in the same
 * order, building each group through from. Equality and hash cover both the level and the prize
 * list, so two groups match only when both agree.
 */
package com.allelix.whatchubuy.core.model;

import com.allelix.whatchubuy.image2.Post;
import com.allelix.whatchubuy.image2.PostSection;
import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * One level of the hunter rewards: the prizes that level can win, shown as an expandable group
 * (collapsed at first).
 */
public class PrizeGroup implements Parent<Post> {

    private final int level;
    private final List<Post> prizes;

    public PrizeGroup(int level, List<Post> prizes) {
        this.level = level;
        this.prizes = prizes;
    }

    /**
     * The level comes from getCount, so a section with count 3 yields level 3; the constructor
     * stores the post list it receives without copying it.
     */
    public static PrizeGroup from(PostSection section) {
        return new PrizeGroup(section.getCount(), section.getPosts());
    }

    /**
     * Transformer for compose(): maps the loaded prize sections to groups, in order.
     */
    public static SingleSource<List<PrizeGroup>> fromList(Single<List<PostSection>> sections) {
        // The map runs once for each emitted list. An empty section list yields an empty group
        // list, and the result is presized to the input size.
        return sections.map(list -> {
            List<PrizeGroup> groups = new ArrayList<>(list.size());
            for (PostSection section : list) {
                groups.add(from(section));
            }
            return groups;
        });
    }

    public int getLevel() {
        return level;
    }

    @Override
    public List<Post> getChildList() {
        return prizes;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrizeGroup)) return false;
        PrizeGroup that = (PrizeGroup) o;
        return level == that.level && prizes.equals(that.prizes);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal groups share a hash; level 3 with a prize
        // list hashing to h gives 93 + h.
        return 31 * level + prizes.hashCode();
    }
}
