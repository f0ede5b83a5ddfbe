/*
 * Dagger factory that makes a new CacheStore on each get(), using the context from the injected
 * Provider. create() is a static shorthand for the constructor.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<CacheStore> {

    private final Provider<Context> contextProvider;

    public CacheStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CacheStore get() {
        return new CacheStore(contextProvider.get());
    }

    public static CacheStoreFactory create(Provider<Context> contextProvider) {
        return new CacheStoreFactory(contextProvider);
    }
}
