package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new CacheStore. Instances share state through the same cache.json file.
 */
public final class CacheStoreFactory implements c_2<CacheStore> {

    private final a_2<Context> contextProvider;

    public CacheStoreFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheStore get() {
        return new CacheStore(contextProvider.get());
    }

    public static CacheStoreFactory create(a_2<Context> contextProvider) {
        return new CacheStoreFactory(contextProvider);
    }
}
