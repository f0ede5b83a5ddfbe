/*
 * Creates WishlistRepository instances for Dagger. Each get() passes the SelectedGroups provider's
 * value to the package-private constructor.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.storage.SelectedGroups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishlistRepositoryFactory implements Factory<WishlistRepository> {
    private final Provider<SelectedGroups> apiProvider;

    public WishlistRepositoryFactory(Provider<SelectedGroups> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public WishlistRepository get() {
        // Returns a new repository per call. Whether the SelectedGroups inside is shared depends
        // only on the provider.
        return new WishlistRepository(apiProvider.get());
    }

    public static WishlistRepositoryFactory create(Provider<SelectedGroups> apiProvider) {
        return new WishlistRepositoryFactory(apiProvider);
    }
}
