/*
 * Supplies the concrete immutable feed state behind AbstractHunterFeedViewModel, together with the
 * builder that every change method in that class goes through. The builder keeps each property in
 * a reference field where null means not yet set, and build refuses to create an instance until
 * all five are present. Equality and hashing use all five properties, reading the other side
 * through its getters.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.viewmodel;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.common.models.NotificationItem;

import java.util.List;

/**
 * The data model of the view.
 */
final class HunterFeedViewModel extends AbstractHunterFeedViewModel {

    private final boolean firstPortion;
    private final boolean loading;
    private final List<NotificationItem> items;
    private final List<Category> selectedCategories;
    private final boolean allDataLoaded;

    private HunterFeedViewModel(
            boolean firstPortion,
            boolean loading,
            List<NotificationItem> items,
            List<Category> selectedCategories,
            boolean allDataLoaded) {
        this.firstPortion = firstPortion;
        this.loading = loading;
        // Lists are stored as given; the change methods in the abstract class wrap them read-only
        // before they get here.
        this.items = items;
        this.selectedCategories = selectedCategories;
        this.allDataLoaded = allDataLoaded;
    }

    @Override
    public List<NotificationItem> getItems() {
        return items;
    }

    @Override
    public List<Category> getSelectedCategories() {
        return selectedCategories;
    }

    @Override
    public boolean isFirstPortion() {
        return firstPortion;
    }

    @Override
    public boolean isAllDataLoaded() {
        return allDataLoaded;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AbstractHunterFeedViewModel with the same five values counts as equal, not only this
        // class, since the other side is read through its getters.
        if (o instanceof AbstractHunterFeedViewModel) {
            AbstractHunterFeedViewModel that = (AbstractHunterFeedViewModel) o;
            return firstPortion == that.isFirstPortion()
                    && loading == that.isLoading()
                    && items.equals(that.getItems())
                    && selectedCategories.equals(that.getSelectedCategories())
                    && allDataLoaded == that.isAllDataLoaded();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each property in turn: multiply by 1000003, then XOR in the value, with booleans
        // as 1231 or 1237 like Boolean.hashCode. First step with firstPortion true: 1 * 1000003 =
        // 1000003, then 1000003 ^ 1231 = 1001100. Later multiplications overflow int and wrap
        // around silently.
        int h = 1;
        h *= 1000003;
        h ^= firstPortion ? 1231 : 1237;
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= selectedCategories.hashCode();
        h *= 1000003;
        h ^= allDataLoaded ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "HunterFeedViewModel{firstPortion=" + firstPortion + ", loading=" + loading + ", items=" + items
                + ", selectedCategories=" + selectedCategories + ", allDataLoaded=" + allDataLoaded + "}";
    }

    @Override
    protected AbstractHunterFeedViewModel.Builder toBuilder() {
        // The builder starts from a copy of every property of this instance, so a change method
        // only needs to set what differs.
        return new Builder(this);
    }

    /**
     * Boxed fields stay null until set, which lets build tell an unset flag from a false one.
     */
    static final class Builder extends AbstractHunterFeedViewModel.Builder {
        private Boolean firstPortion;
        private Boolean loading;
        private List<NotificationItem> items;
        private List<Category> selectedCategories;
        private Boolean allDataLoaded;

        Builder() {
        }

        /**
         * Copies the source's values and list references without null checks, so a builder made
         * here already satisfies build.
         */
        private Builder(AbstractHunterFeedViewModel source) {
            firstPortion = source.isFirstPortion();
            loading = source.isLoading();
            items = source.getItems();
            selectedCategories = source.getSelectedCategories();
            allDataLoaded = source.isAllDataLoaded();
        }

        @Override
        AbstractHunterFeedViewModel.Builder setItems(List<NotificationItem> items) {
            // Null is rejected at once, so an items field that is still null in build means it was
            // never set.
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        AbstractHunterFeedViewModel.Builder setAllDataLoaded(boolean allDataLoaded) {
            this.allDataLoaded = allDataLoaded;
            return this;
        }

        @Override
        public AbstractHunterFeedViewModel build() {
            // Gathers the name of every unset property, in field order, before failing. For
            // example, a fresh builder given only items throws with "Missing required properties:
            // firstPortion loading selectedCategories allDataLoaded".
            String missing = "";
            if (firstPortion == null) {
                missing += " firstPortion";
            }
            if (loading == null) {
                missing += " loading";
            }
            if (items == null) {
                missing += " items";
            }
            if (selectedCategories == null) {
                missing += " selectedCategories";
            }
            if (allDataLoaded == null) {
                missing += " allDataLoaded";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new HunterFeedViewModel(firstPortion, loading, items, selectedCategories, allDataLoaded);
        }

        @Override
        AbstractHunterFeedViewModel.Builder setSelectedCategories(List<Category> selectedCategories) {
            if (selectedCategories == null) {
                throw new NullPointerException("Null selectedCategories");
            }
            this.selectedCategories = selectedCategories;
            return this;
        }

        @Override
        AbstractHunterFeedViewModel.Builder setFirstPortion(boolean firstPortion) {
            this.firstPortion = firstPortion;
            return this;
        }

        @Override
        AbstractHunterFeedViewModel.Builder setLoading(boolean loading) {
            this.loading = loading;
            return this;
        }
    }
}
