/*
 * Thin wrapper over RecentSearchesStore that subscribes its reads and writes on the io scheduler.
 * loadNames returns the stored recent searches. searchNames hands the term to addRecentSearch and
 * passes on whatever Maybe list the store returns.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.RecentSearchesStore;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public class StringListPresenter {

    RecentSearchesStore store;

    StringListPresenter() {
        // Blank injection constructor
    }

    public Single<List<String>> loadNames() {
        return store
                .observeRecentSearches()
                .subscribeOn(Schedulers.io());
    }

    public Maybe<List<String>> searchNames(String term) {
        return store
                .addRecentSearch(term)
                .subscribeOn(Schedulers.io());
    }
}
