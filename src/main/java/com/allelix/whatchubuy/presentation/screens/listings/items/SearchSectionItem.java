package com.allelix.whatchubuy.presentation.screens.listings.items;

import com.allelix.whatchubuy.common.models.NotificationItem;

/**
 * A "try this" row of a list: picture, title and description of an action the user can take.
 * The type tells which action it is.
 */
public class SearchSectionItem implements NotificationItem {

    public enum Type {
        SEARCH_HEAD_SCRATCH,
        SEARCH_THANOS,
        SEARCH_SWING
    }

    private final Type type;
    private final String image;
    private final String title;
    private final String description;

    public SearchSectionItem(Type type, String image, String title, String description) {
        this.type = type;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public Type getType() {
        return type;
    }

    /** Picture URL (a resource URI for built-in rows). */
    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchSectionItem)) return false;
        SearchSectionItem that = (SearchSectionItem) o;
        return type == that.type
                && (title == null ? that.title == null : title.equals(that.title))
                && (description == null ? that.description == null : description.equals(that.description))
                && (image == null ? that.image == null : image.equals(that.image));
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + (title == null ? 0 : title.hashCode());
    }
}
