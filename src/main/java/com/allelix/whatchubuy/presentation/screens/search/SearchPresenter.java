/*
 * Presenter contract for the search screen, adding handlers for suggestion taps and submitted
 * queries.
 */
package com.allelix.whatchubuy.presentation.screens.search;

import com.allelix.whatchubuy.presentation.base.Presenter;

public interface SearchPresenter extends Presenter<SearchView> {

    void onSuggestionClicked(String query);

    void onSearchAction(String query);

}
