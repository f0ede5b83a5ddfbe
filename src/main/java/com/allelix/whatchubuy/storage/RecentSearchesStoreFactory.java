/*
 * Dagger factory that returns a new RecentSearchesStore on each get(), built with the context from
 * the injected Provider. It can call the package-private store constructor because both classes
 * share a package.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesStoreFactory implements Factory<RecentSearchesStore> {

    private final Provider<Context> contextProvider;

    public RecentSearchesStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecentSearchesStore get() {
        return new RecentSearchesStore(contextProvider.get());
    }

    public static RecentSearchesStoreFactory create(Provider<Context> contextProvider) {
        return new RecentSearchesStoreFactory(contextProvider);
    }
}
