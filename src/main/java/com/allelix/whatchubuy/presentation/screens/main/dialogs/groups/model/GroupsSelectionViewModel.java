/*
 * Immutable state for the groups dialog: the categories with their selected flags, plus an error
 * flag. Each change returns a new model made through toBuilder with a freshly built, unmodifiable
 * category list, leaving the receiver untouched so the presenter can compare old and new states.
 * Query helpers report whether any category is selected and which ids are.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.model;

import com.allelix.whatchubuy.common.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class GroupsSelectionViewModel {

    // -------------------------------------------------------------------------
    // Builder
    // -------------------------------------------------------------------------

    static abstract class Builder {

        abstract Builder setCategories(List<Category> categories);

        abstract GroupsSelectionViewModel build();

        abstract Builder setError(boolean error);
    }

    // -------------------------------------------------------------------------
    // Instantiation
    // -------------------------------------------------------------------------

    public static GroupsSelectionViewModel initial() {
        // No categories and no error; the presenter uses this as its seed state.
        Builder builder = new AutoValue_GroupsSelectionViewModel.Builder();
        builder.setCategories(Collections.emptyList());
        builder.setError(false);
        return builder.build();
    }

    public abstract List<Category> categories();

    public abstract boolean hasError();

    protected abstract Builder toBuilder();

    public GroupsSelectionViewModel deselectAll() {
        List<Category> originalCategories = categories();
        List<Category> deselectedCategories = new ArrayList<>(originalCategories.size());

        // Unselected categories are reused as they are, and only selected ones are replaced. For
        // an empty list, the result equals the receiver, so no render follows.
        for (Category category : originalCategories) {
            if (category.isSelected()) {
                Category deselectedCategory = category.withSelected(false);
                deselectedCategories.add(deselectedCategory);
            } else {
                deselectedCategories.add(category);
            }
        }

        Builder builder = toBuilder();
        builder.setCategories(Collections.unmodifiableList(deselectedCategories));
        return builder.build();
    }

    /**
     * Returns at the first selected category; false for an empty list, which keeps the looks-good
     * button disabled.
     */
    public boolean hasSelection() {
        for (Category category : categories()) {
            if (category.isSelected()) {
                return true;
            }
        }

        return false;
    }

    public GroupsSelectionViewModel selectAll() {
        List<Category> originalCategories = categories();
        List<Category> selectedCategories = new ArrayList<>(originalCategories.size());

        // Every category goes through withSelected(true), whether or not it is already selected.
        for (Category category : originalCategories) {
            Category selectedCategory = category.withSelected(true);
            selectedCategories.add(selectedCategory);
        }

        Builder builder = toBuilder();
        builder.setCategories(Collections.unmodifiableList(selectedCategories));
        return builder.build();
    }

    public List<Integer> selectedIds() {
        List<Integer> selectedIds = new ArrayList<>();

        // Ids come in list order: for categories 1, 2 and 3 with 1 and 3 selected, the result is
        // [1, 3].
        for (Category category : categories()) {
            if (category.isSelected()) {
                selectedIds.add(category.getId());
            }
        }

        return Collections.unmodifiableList(selectedIds);
    }

    public GroupsSelectionViewModel withError() {
        // Keeps the current categories and only raises the flag.
        Builder builder = toBuilder();
        builder.setError(true);
        return builder.build();
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    public GroupsSelectionViewModel applySelectionByIds(Collection<Category> categories, List<Integer> ids) {
        // Starts from the given categories, not this model's. A category whose id appears in ids
        // is marked selected, and others are kept as given, not forced off. With ids [2, 5] and
        // categories 1, 2 and 3, only 2 becomes selected and 5 is ignored. The error flag carries
        // over from this model.
        List<Category> originalCategories = new ArrayList<>(categories.size());

        for (Category category : categories) {
            if (ids.contains(category.getId())) {
                originalCategories.add(category.withSelected(true));
            } else {
                originalCategories.add(category);
            }
        }

        Builder builder = toBuilder();
        builder.setCategories(Collections.unmodifiableList(originalCategories));
        return builder.build();
    }

    public GroupsSelectionViewModel toggleCategory(Category category) {
        List<Category> originalCategories = categories();
        // indexOf matches with Category.equals; a category not in the list returns this same
        // model.
        int index = originalCategories.indexOf(category);

        if (index < 0) {
            return this;
        } else {
            List<Category> newCategories = new ArrayList<>(originalCategories);
            newCategories.remove(index);

            // The new flag is the opposite of the passed category's flag. Removing and
            // re-inserting at the same index keeps the position, so toggling B in [A, B, C] gives
            // [A, B', C].
            boolean selected = !category.isSelected();
            Category newCategory = category.withSelected(selected);

            newCategories.add(index, newCategory);

            Builder builder = toBuilder();
            builder.setCategories(Collections.unmodifiableList(newCategories));
            return builder.build();
        }
    }
}
