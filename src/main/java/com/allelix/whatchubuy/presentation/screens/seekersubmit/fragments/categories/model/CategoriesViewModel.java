package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.model;

import com.allelix.whatchubuy.common.model.Category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable screen state. Every change returns a new instance built from this one.
 */
public abstract class CategoriesViewModel {

    /**
     * Starts empty, loading and error-free, so the first render shows progress.
     */
    public static CategoriesViewModel initial() {
        CategoriesViewModel.Builder b = new AutoValue_CategoriesViewModel.Builder();
        b.setCategories(Collections.<Category>emptyList());
        b.setLoading(true);
        b.setError(false);
        return b.build();
    }

    /**
     * The categories that should be displayed
     */
    public abstract List<Category> getCategories();

    /**
     * A guard for any loading state that needs to be shown in the view
     */
    public abstract boolean isLoading();

    /**
     * A guard for any error state that needs to be shown in the view
     */
    public abstract boolean isError();

    /**
     * Returns a builder initialised with the values of this state
     */
    protected abstract Builder newBuilder();


    /**
     * Replaces all categories with the given ones and clears the loading flag.
     */
    public CategoriesViewModel replaceCategories(Collection<Category> allCategories) {
        // The error flag carries over unchanged, so a state that had an error still has it after
        // this.
        CategoriesViewModel.Builder b = newBuilder();

        // The input is copied before being wrapped, so later changes to the caller's collection do
        // not reach this state.
        List<Category> unmodifiableList = Collections.<Category>unmodifiableList(new ArrayList<>(allCategories));
        b.setCategories(unmodifiableList);
        b.setLoading(false);
        return b.build();
    }

    /**
     * Retrieves a list of selected categories from all categories
     */
    public List<Category> getSelectedCategories() {
        // Keeps the order of the full list and returns a fresh list on every call.
        List<Category> selected = new ArrayList<>();
        List<Category> all = getCategories();
        for (Category c : all) {
            if (c.isSelected()) {
                selected.add(c);
            }
        }
        return selected;
    }

    /**
     * Sets an error state for the UI
     */
    public CategoriesViewModel withError() {
        // Keeps the current categories. Only the flags change.
        CategoriesViewModel.Builder b = newBuilder();
        b.setError(true);
        b.setLoading(false);
        return b.build();
    }

    /**
     * Toggles the given category in the list of all (returns this state unchanged if it isn't in the list)
     *
     * @param category The category to act on
     * @return A new state for the ViewModel
     */
    public CategoriesViewModel toggleCategory(Category category) {

        // Copy to make list mutable
        List<Category> categoriesCopy = new ArrayList<>(getCategories());

        // The match relies on Category.equals. The slot receives a flipped copy of the argument,
        // not of the list element.
        int index = categoriesCopy.indexOf(category);
        if (index == -1) {
            return this;
        } else {
            categoriesCopy.set(index, category.withSelected(!category.isSelected()));
        }

        // The loading and error flags carry over unchanged.
        CategoriesViewModel.Builder b = newBuilder();
        b.setCategories(Collections.<Category>unmodifiableList(categoriesCopy));
        return b.build();
    }

    abstract static class Builder {

        abstract Builder setCategories(List<Category> categories);

        abstract Builder setLoading(boolean loading);

        abstract Builder setError(boolean error);

        abstract CategoriesViewModel build();
    }
}
