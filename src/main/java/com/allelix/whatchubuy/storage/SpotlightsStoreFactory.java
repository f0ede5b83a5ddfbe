package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new SpotlightsStore. Instances share state through the same spotlights.json
 * file.
 */
public final class SpotlightsStoreFactory implements c_2<SpotlightsStore> {

    private final a_2<Context> contextProvider;

    public SpotlightsStoreFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SpotlightsStore get() {
        return new SpotlightsStore(contextProvider.get());
    }

    public static SpotlightsStoreFactory create(a_2<Context> contextProvider) {
        return new SpotlightsStoreFactory(contextProvider);
    }
}
