/*
 * Dagger factory that builds a new SpotlightsStore from the injected context Provider on each
 * get(), with create() wrapping the constructor. Every instance builds the same spotlights.json
 * path.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightsStoreFactory implements Factory<SpotlightsStore> {

    private final Provider<Context> contextProvider;

    public SpotlightsStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SpotlightsStore get() {
        return new SpotlightsStore(contextProvider.get());
    }

    public static SpotlightsStoreFactory create(Provider<Context> contextProvider) {
        return new SpotlightsStoreFactory(contextProvider);
    }
}
