package com.allelix.whatchubuy.lists;

import com.allelix.whatchubuy.storage.TrendingSearchesStore;

import e.b.c.h_2;
import e.b.f_2;
import e.b.j.b_2;
import e.b.j.d_2;
import e.b.o;
import e.b.s;

import java.util.List;

/**
 * Saves the trending-search list remotely and passes each saved list to listSubject for observers.
 */
public class ListStore {

    private final TrendingSearchesStore remoteSource;
    private final d_2<List<String>> listSubject = b_2.<List<String>>m().l();

    ListStore(TrendingSearchesStore remoteSource) {
        this.remoteSource = remoteSource;
    }

    /**
     * Only lists saved here reach listSubject; getList reads the remote source and does not feed
     * it.
     */
    public e.b.b_2 saveList(List<String> listItems) {
        return remoteSource.saveTrendingSearches(listItems).a(e.b.i.b_2.b())
            .b(listSubject::b).a((h_2<List<String>, f_2>)
                    list -> e.b.b_2.b());
    }

    public s<List<String>> getList() {
        return remoteSource.observeTrendingSearches().b(e.b.i.b_2.b());
    }

    public o<List<String>> observeList() {
        return listSubject;
    }
}
