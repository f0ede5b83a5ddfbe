/*
 * View contract that reports a count and shows searches as a Category collection, an error by
 * resource id, or a filter from an AbstractHunterFeedViewModel.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.contract;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractHunterFeedViewModel;

import java.util.Collection;

public interface SearchesView {

    int getCount();

    void showSearches(final Collection<Category> searches);

    void showError(final int errorRes);

    void showFilter(final AbstractHunterFeedViewModel feedViewModel);
}
