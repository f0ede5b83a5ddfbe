package com.allelix.whatchubuy.presentation.screens.listings.contract;

import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.presentation.screens.listings.filter.FilterState;
import com.allelix.whatchubuy.presentation.screens.listings.model.ListingsLink;
import com.allelix.whatchubuy.presentation.screens.listings.widget.MapGridSwitcher;

/**
 * The listings screen as its presenter sees it: what the screen was opened with, and what it
 * shows.
 */
public interface ListingsView {

    /** Where the search came from (spotlight, places), or null. */
    String getSpotlightSource();

    String getSearchQuery();

    boolean hasFilterRequest();

    ListingsLink getFilterRequest();

    Location2 getLocation();

    MapGridSwitcher.Selection getMapGridSelection();

    void render(FilterState filterState);

    void showError(int errorCode);

    void openGuide();

    void openSeekerSubmission();

    void close();

    // The presenter reads and calls these under its own names; each hands over to the one above.

    default String getSearchOptions() {
        return getSpotlightSource();
    }

    default boolean hasLink() {
        return hasFilterRequest();
    }

    default ListingsLink getLink() {
        return getFilterRequest();
    }

    default String getQuery() {
        return getSearchQuery();
    }

    default MapGridSwitcher.Selection getSelection() {
        return getMapGridSelection();
    }

    default void showHint() {
        openGuide();
    }

    default void hideHint() {
        openSeekerSubmission();
    }
}
