/*
 * Bundles a tag list, a CategoryGroups object and a label, exposing the first two through getters.
 */
package com.allelix.whatchubuy.image2;

import java.util.List;

public final class TagGroup {

    private final List<Tag> tags;
    private final CategoryGroups categories;
    private final String label;

    /**
     * References are stored without copying or null checks.
     */
    public TagGroup(List<Tag> tags, CategoryGroups categories, String label) {
        this.tags = tags;
        this.categories = categories;
        this.label = label;
    }

    public CategoryGroups getCategories() {
        return categories;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
