package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.RecentSearchesStore;

import e.b.i.b_2;
import e.b.i_2;
import e.b.s;

import java.util.List;

public class StringListPresenter {

    RecentSearchesStore store;

    StringListPresenter() {
        // Blank injection constructor
    }

    public s<List<String>> loadNames() {
        return store
                .observeRecentSearches()
                .b(b_2.b());
    }

    /**
     * Stores term through addRecentSearch. loadNames is what reads the list back.
     */
    public i_2<List<String>> searchNames(String term) {
        return store
                .addRecentSearch(term)
                .a(b_2.b());
    }
}
