/*
 * Categories are built from catalogue Tags. fromList and fromItems both forward to fromCollection,
 * which leaves every category unselected. fromTags marks categories by a list of ids, and
 * markSelected re-marks existing categories by the ids of another list. equals includes the
 * selected flag, so the same category selected and unselected are unequal, and a list diff sees a
 * toggle as a change. The parcel carries id, name and the flag in the order CREATOR reads them
 * back.
 */
package com.allelix.whatchubuy.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.allelix.whatchubuy.image2.Tag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An item category (one tag of the catalogue) as the screens show it: id, name and whether the
 * user has it selected. Immutable; withSelected gives a copy.
 */
public final class Category implements Parcelable {

    private final int id;
    private final String name;
    private final boolean selected;

    private Category(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    private static Category fromTag(Tag tag, boolean selected) {
        return new Category(tag.getId(), tag.getTitle(), selected);
    }

    /**
     * One unselected category per tag, in the tags' order.
     */
    public static List<Category> fromList(List<Tag> tags) {
        return fromCollection(tags);
    }

    public static List<Category> fromItems(List<Tag> tags) {
        return fromCollection(tags);
    }

    public static List<Category> fromCollection(Collection<Tag> tags) {
        // Presized to the tag count; the output keeps the input order.
        List<Category> categories = new ArrayList<>(tags.size());
        for (Tag tag : tags) {
            categories.add(fromTag(tag, false));
        }
        return categories;
    }

    /**
     * One category per tag, selected when its id is among selectedIds.
     */
    public static List<Category> fromTags(List<Tag> tags, List<Integer> selectedIds) {
        List<Category> categories = new ArrayList<>(tags.size());
        for (Tag tag : tags) {
            // contains boxes the int id and compares by value. With tag ids 3 and 5 and
            // selectedIds [5], tag 3 comes out unselected and tag 5 selected. Each tag scans the
            // whole id list.
            categories.add(fromTag(tag, selectedIds.contains(tag.getId())));
        }
        return categories;
    }

    /**
     * The given categories, each selected when one with the same id is in selected.
     */
    public static List<Category> markSelected(List<Category> categories, List<Category> selected) {
        // Only the ids of selected matter here; its own selected flags and names are ignored, and
        // duplicate ids do no harm.
        List<Integer> selectedIds = new ArrayList<>(selected.size());
        for (Category category : selected) {
            selectedIds.add(category.getId());
        }
        List<Category> marked = new ArrayList<>(categories.size());
        for (Category category : categories) {
            // Each flag is overwritten, so a category that was selected but whose id is not in
            // selected comes back unselected.
            marked.add(category.withSelected(selectedIds.contains(category.getId())));
        }
        return marked;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public Category withSelected(boolean selected) {
        return new Category(id, name, selected);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        // Name is compared null-safely; two categories with null names and the same id and flag
        // are equal.
        return id == other.id && selected == other.selected
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public int hashCode() {
        int result = id;
        // Uses the same three fields as equals, so equal categories hash equal.
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Category{id=" + id + ", name=" + name + ", selected=" + selected + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // The flag is written as 1 or 0; CREATOR treats any value other than 1 as false.
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in the same order as
            // writeToParcel: id, name, then flag.
            return new Category(in.readInt(), in.readString(), in.readInt() == 1);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
