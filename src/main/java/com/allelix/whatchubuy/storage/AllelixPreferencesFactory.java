/*
 * Dagger factory that builds an AllelixPreferences from the context supplied by the injected
 * Provider.
 */
package com.allelix.whatchubuy.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new AllelixPreferences. Instances share the same ALLELIX_PREFERENCES file.
 */
public final class AllelixPreferencesFactory implements Factory<AllelixPreferences> {

    private final Provider<Context> contextProvider;

    public AllelixPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AllelixPreferences get() {
        // Calls contextProvider.get() on every call, so each new instance receives a freshly
        // fetched context.
        return new AllelixPreferences(contextProvider.get());
    }

    /**
     * Static creation method that only wraps the given provider in a new factory.
     */
    public static AllelixPreferencesFactory create(Provider<Context> contextProvider) {
        return new AllelixPreferencesFactory(contextProvider);
    }
}
