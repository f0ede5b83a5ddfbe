/*
 * Dagger factory that creates a new TrendingSearchesStore with the context from the injected
 * Provider each time get() is called. create() is a static shorthand for the constructor.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingSearchesStoreFactory implements Factory<TrendingSearchesStore> {

    private final Provider<Context> contextProvider;

    public TrendingSearchesStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public TrendingSearchesStore get() {
        return new TrendingSearchesStore(contextProvider.get());
    }

    public static TrendingSearchesStoreFactory create(Provider<Context> contextProvider) {
        return new TrendingSearchesStoreFactory(contextProvider);
    }
}
