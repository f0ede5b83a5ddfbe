package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new AllelixPreferences. Instances share the same ALLELIX_PREFERENCES file.
 */
public final class AllelixPreferencesFactory implements c_2<AllelixPreferences> {

    private final a_2<Context> contextProvider;

    public AllelixPreferencesFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AllelixPreferences get() {
        return new AllelixPreferences(contextProvider.get());
    }

    public static AllelixPreferencesFactory create(a_2<Context> contextProvider) {
        return new AllelixPreferencesFactory(contextProvider);
    }
}
