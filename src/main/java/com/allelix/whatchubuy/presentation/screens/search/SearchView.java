/*
 * Operations the search presenter calls on its screen: render a new model, navigate to auth or
 * listings, set the query text, and show a confirmation for each debug action.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.presentation.screens.search.suggestions.SearchViewModel;

public interface SearchView {

    void handleResultEvent(SearchViewModel viewModel);

    void navigateToAuth();

    void navigateToListings(String query);

    void setSearchText(String query);

    void showPingSent();

    void showGimmeSent();

    void showUsingProductionUrl();

    void showUsingQaUrl();

    void showUsingMockedGps();

    void showUsingRealGps();
}
