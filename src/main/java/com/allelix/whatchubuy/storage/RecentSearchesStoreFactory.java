package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new RecentSearchesStore. Instances share state through recent_searches.json.
 */
public final class RecentSearchesStoreFactory implements c_2<RecentSearchesStore> {

    private final a_2<Context> contextProvider;

    public RecentSearchesStoreFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecentSearchesStore get() {
        return new RecentSearchesStore(contextProvider.get());
    }

    public static RecentSearchesStoreFactory create(a_2<Context> contextProvider) {
        return new RecentSearchesStoreFactory(contextProvider);
    }
}
