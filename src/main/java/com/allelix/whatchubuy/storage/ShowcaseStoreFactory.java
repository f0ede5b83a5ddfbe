/*
 * Dagger factory that makes a new ShowcaseStore on each get() with the context from the injected
 * Provider. All instances read the same SHOWCASE_PREFERENCES file, so they share the shown flag.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowcaseStoreFactory implements Factory<ShowcaseStore> {

    private final Provider<Context> contextProvider;

    public ShowcaseStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ShowcaseStore get() {
        return new ShowcaseStore(contextProvider.get());
    }

    public static ShowcaseStoreFactory create(Provider<Context> contextProvider) {
        return new ShowcaseStoreFactory(contextProvider);
    }
}
