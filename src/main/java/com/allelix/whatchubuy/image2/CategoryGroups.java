/*
 * Holds three category lists, split into root, middle and leaf levels, and hands each back
 * unchanged through its getter.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

public final class CategoryGroups {

    private final List<Category> rootCategories;
    private final List<Category> middleCategories;
    private final List<Category> leafCategories;

    /**
     * The given list references are stored without copying or null checks, so a caller that later
     * edits its list sees that change through the getters.
     */
    public CategoryGroups(List<Category> rootCategories, List<Category> middleCategories, List<Category> leafCategories) {
        this.rootCategories = rootCategories;
        this.middleCategories = middleCategories;
        this.leafCategories = leafCategories;
    }

    public List<Category> getLeafCategories() {
        return leafCategories;
    }

    public List<Category> getMiddleCategories() {
        return middleCategories;
    }

    public List<Category> getRootCategories() {
        return rootCategories;
    }
}
