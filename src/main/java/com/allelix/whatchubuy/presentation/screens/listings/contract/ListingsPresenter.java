package com.allelix.whatchubuy.presentation.screens.listings.contract;

import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

/**
 * Presenter of the listings screen: the search, its category and location filters and the
 * results count.
 */
public interface ListingsPresenter {

    void attach(ListingsView view);

    void detach();

    void onQuerySubmitted(String query);

    void search(String query);

    void retrySearch();

    void onListingSelected(Category option);

    void onListingsLoaded(List<Category> options);

    void onLocationsChanged(List<Category> options);

    void onStop();

    void handleBack();

    void observeCameraIdle();

    // The listings screen calls these under its own names; each hands over to the one above.

    default void attachView(ListingsView view) {
        attach(view);
    }

    default void detachView() {
        detach();
    }

    default void onSearchChanged(String query) {
        onQuerySubmitted(query);
    }

    default void setSearchQuery(String query) {
        search(query);
    }

    default void refresh() {
        retrySearch();
    }

    default void toggleOption(Category option) {
        onListingSelected(option);
    }

    default void selectSingleFilter(List<Category> options) {
        onListingsLoaded(options);
    }

    default void applyFilters(List<Category> options) {
        onLocationsChanged(options);
    }

    default void onFilterClosed() {
        onStop();
    }

    default void clearFilters() {
        handleBack();
    }

    default void loadMore() {
        observeCameraIdle();
    }
}
