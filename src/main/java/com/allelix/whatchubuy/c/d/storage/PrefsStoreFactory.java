/*
 * Supplies a ShareImageWriter for injection by resolving the Context provider and constructing a
 * fresh writer on every get() call. No instance is cached here, and create is a static shorthand
 * for the constructor.
 */
package com.allelix.whatchubuy.c.d.storage;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsStoreFactory implements Factory<ShareImageWriter> {
    private final Provider<Context> context;

    public PrefsStoreFactory(Provider<Context> context) {
        this.context = context;
    }

    public static PrefsStoreFactory create(Provider<Context> context) {
        return new PrefsStoreFactory(context);
    }

    @Override
    public ShareImageWriter get() {
        return new ShareImageWriter(this.context.get());
    }
}
