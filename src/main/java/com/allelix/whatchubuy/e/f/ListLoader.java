package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;

import e.b.i.b_2;
import e.b.s;

import java.util.Collections;
import java.util.List;

public class ListLoader {
    private final SpotlightsStore spotlightsStore;
    private final ListMapper listMapper;

    /**
     * Package-private, so instances come from ListLoaderFactory or other code in this package.
     */
    ListLoader(SpotlightsStore spotlightsStore,
               ListMapper listMapper) {
        this.spotlightsStore = spotlightsStore;
        this.listMapper = listMapper;
    }

    /**
     * Spotlights that FeedPresenter saves through fromFilters are read back here through
     * toFilters.
     */
    public s<List<Spotlight>> loadItems() {
        return spotlightsStore
                .observeSpotlights()
                .b(b_2.b())
                .e(listMapper::toFilters)
                .b(Collections.emptyList());
    }
}
