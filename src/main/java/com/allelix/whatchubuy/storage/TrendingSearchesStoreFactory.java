package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new TrendingSearchesStore. Instances share state through
 * trending_searches.json.
 */
public final class TrendingSearchesStoreFactory implements c_2<TrendingSearchesStore> {

    private final a_2<Context> contextProvider;

    public TrendingSearchesStoreFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TrendingSearchesStore get() {
        return new TrendingSearchesStore(contextProvider.get());
    }

    public static TrendingSearchesStoreFactory create(a_2<Context> contextProvider) {
        return new TrendingSearchesStoreFactory(contextProvider);
    }
}
