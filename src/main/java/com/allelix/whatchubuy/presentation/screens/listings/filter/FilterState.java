/*
 * Immutable-style state for a listings filter panel: category options, a sort value, a count, a
 * position, and enabled, expanded and loading flags. Each change method leaves this instance
 * untouched and returns a new one built through newBuilder, so callers must keep the returned
 * value. replaceOptions and toggleOption work on a copy of the option list and wrap it
 * unmodifiable before storing it.
 */
package com.allelix.whatchubuy.presentation.screens.listings.filter;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.location2.Location2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class FilterState {

    public abstract List<Category> getOptions();

    public abstract Location2 getSort();

    public abstract int getCount();

    public abstract int getLimit();

    public abstract boolean isEnabled();

    public abstract boolean isExpanded();

    public abstract boolean isLoading();

    /**
     * Scans the list from the start and returns the index of the first option whose id matches, or
     * -1 if none does. With duplicate ids, only the earliest one is ever found.
     */
    private int indexOfId(int id) {
        for (int i = 0; i < getOptions().size(); i++) {
            if (id == getOptions().get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    public static FilterState createDefault() {
        return new AutoValue_ListingsViewModel.Builder()
                .setEnabled(false)
                .setCollapsed(false)
                .setOptions(Collections.emptyList())
                .setCount(0)
                .setPosition(0)
                .setLoading(false)
                .build();
    }

    protected abstract Builder newBuilder();

    /**
     * Merges updated categories into the current list by id, keeping its order and length. With
     * current ids [1, 2, 3] and input ids [2, 5], slot 1 is replaced by the new id-2 entry and id
     * 5 is dropped because nothing matches it.
     */
    public FilterState replaceOptions(List<Category> options) {
        List<Category> copy = new ArrayList<>(getOptions());
        for (Category option : options) {
            int index = indexOfId(option.getId());
            if (index != -1) {
                copy.set(index, option);
            }
        }
        return newBuilder().setOptions(Collections.unmodifiableList(copy)).build();
    }

    public FilterState withLoading(boolean isLoading) {
        return newBuilder().setCollapsed(isLoading).build();
    }

    /**
     * Returns a fresh mutable list of the options whose isSelected is true, in list order; it is
     * empty when nothing is selected.
     */
    public List<Category> selectedOptions() {
        List<Category> options = getOptions();
        List<Category> selected = new ArrayList<>();
        for (Category option : options) {
            if (option.isSelected()) {
                selected.add(option);
            }
        }
        return selected;
    }

    public FilterState withCount(int itemCount) {
        return newBuilder()
                .setCount(itemCount)
                .setPosition(itemCount)
                .build();
    }

    public FilterState withEnabled(boolean enabled) {
        return newBuilder()
                .setEnabled(enabled)
                .build();
    }

    /**
     * The option is found with List.indexOf, so this relies on Category equality; an option not in
     * the list returns this same instance unchanged.
     */
    public FilterState toggleOption(Category option) {
        List<Category> copy = new ArrayList<>(getOptions());
        int index = copy.indexOf(option);
        if (index == -1) return this;
        copy.set(index, option.withSelected(!option.isSelected()));
        return newBuilder()
                .setOptions(Collections.unmodifiableList(copy))
                .build();
    }

    /**
     * Copies the caller's list before wrapping it, so later edits to the argument do not reach the
     * stored options.
     */
    public FilterState withOptions(List<Category> options) {
        return newBuilder()
                .setOptions(Collections.unmodifiableList(new ArrayList<>(options)))
                .build();
    }

    public FilterState withSort(Location2 sort) {
        return newBuilder().setSort(sort).build();
    }

    public FilterState withCollapsed(boolean collapsed) {
        return newBuilder().setLoading(collapsed).build();
    }

    public FilterState withPosition(int position) {
        return newBuilder().setPosition(position).build();
    }

    abstract static class Builder {
        abstract Builder setOptions(List<Category> options);
        abstract Builder setSort(Location2 sort);
        abstract Builder setCount(int itemCount);
        abstract Builder setCollapsed(boolean collapsed);
        abstract Builder setLoading(boolean isLoading);
        abstract Builder setEnabled(boolean enabled);
        abstract Builder setPosition(int position);
        abstract FilterState build();
    }

}
