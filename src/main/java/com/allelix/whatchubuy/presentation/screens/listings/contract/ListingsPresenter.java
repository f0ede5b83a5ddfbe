package com.allelix.whatchubuy.presentation.screens.listings.contract;

import com.allelix.whatchubuy.common.model.Category;

import java.util.List;

/**
 * Presenter of the listings screen: the search, its category and location filters and the
 * results count.
 */
public interface ListingsPresenter {

    void attachView(ListingsView view);

    void detachView();

    void onSearchChanged(String query);

    void setSearchQuery(String query);

    void refresh();

    void toggleOption(Category option);

    void selectSingleFilter(List<Category> options);

    void applyFilters(List<Category> options);

    void onFilterClosed();

    void clearFilters();

    void loadMore();
}
