/*
 * Builds ShowcaseHelper objects for Dagger. The ShowcaseStore provider is kept from construction,
 * and each get() reads it and passes the result to the ShowcaseHelper constructor.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.ShowcaseStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedLoaderFactory implements Factory<ShowcaseHelper> {
    private final Provider<ShowcaseStore> showcaseStoreProvider;

    public FeedLoaderFactory(Provider<ShowcaseStore> showcaseStoreProvider) {
        this.showcaseStoreProvider = showcaseStoreProvider;
    }


    public static FeedLoaderFactory create(Provider<ShowcaseStore> showcaseStoreProvider) {
        return new FeedLoaderFactory(showcaseStoreProvider);
    }

    @Override
    public ShowcaseHelper get() {
        // Each call constructs a new ShowcaseHelper. Whether its store is shared between calls
        // depends only on the provider.
        return new ShowcaseHelper(showcaseStoreProvider.get());
    }
}
