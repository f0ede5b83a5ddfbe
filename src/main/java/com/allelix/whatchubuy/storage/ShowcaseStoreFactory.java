package com.allelix.whatchubuy.storage;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get builds a new ShowcaseStore. Instances share state through the same preferences file.
 */
public final class ShowcaseStoreFactory implements c_2<ShowcaseStore> {

    private final a_2<Context> contextProvider;

    public ShowcaseStoreFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ShowcaseStore get() {
        return new ShowcaseStore(contextProvider.get());
    }

    public static ShowcaseStoreFactory create(a_2<Context> contextProvider) {
        return new ShowcaseStoreFactory(contextProvider);
    }
}
