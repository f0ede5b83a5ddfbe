/*
 * Supplies a TempImageWriter for injection by resolving the Context provider and constructing a
 * fresh writer on every get() call. No instance is cached here, and create is a static shorthand
 * for the constructor.
 */
package com.allelix.whatchubuy.c.d.storage;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<TempImageWriter> {
    private final Provider<Context> context;

    public CacheStoreFactory(Provider<Context> context) {
        this.context = context;
    }

    public static CacheStoreFactory create(Provider<Context> context) {
        return new CacheStoreFactory(context);
    }

    @Override
    public TempImageWriter get() {
        return new TempImageWriter(this.context.get());
    }
}
