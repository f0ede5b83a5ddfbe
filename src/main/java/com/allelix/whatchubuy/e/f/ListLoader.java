/*
 * Reads the stored spotlights and turns them into Spotlight objects with ListMapper.toFilters, on
 * the io scheduler.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SpotlightsStore;
import com.allelix.whatchubuy.convert.ListMapper;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

public class ListLoader {
    private final SpotlightsStore spotlightsStore;
    private final ListMapper listMapper;

    ListLoader(SpotlightsStore spotlightsStore,
               ListMapper listMapper) {
        this.spotlightsStore = spotlightsStore;
        this.listMapper = listMapper;
    }

    /**
     * Any error from the store read or from the mapping is replaced by an empty list. Callers
     * never see a failure and cannot tell an error apart from no stored spotlights.
     */
    public Single<List<Spotlight>> loadItems() {
        return spotlightsStore
                .observeSpotlights()
                .subscribeOn(Schedulers.io())
                .map(listMapper::toFilters)
                .onErrorReturnItem(Collections.emptyList());
    }
}
