/*
 * Creates ItemListRepository objects for Dagger from three providers. Each get() builds a new
 * repository and sets itemSource, apiService and userSession through the static setters of
 * ItemListRepositoryMembersInjector.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListRepositoryFactory implements Factory<ItemListRepository> {
    private final Provider<LocationProvider> itemSourceProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<UserRepository> userSessionProvider;

    public ItemListRepositoryFactory(Provider<LocationProvider> itemSourceProvider, Provider<ApiClient> apiServiceProvider, Provider<UserRepository> userSessionProvider) {
        this.itemSourceProvider = itemSourceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Same as the constructor; arguments are positional in the order itemSource, apiService,
     * userSession.
     */
    public static ItemListRepositoryFactory create(Provider<LocationProvider> itemSourceProvider, Provider<ApiClient> apiServiceProvider, Provider<UserRepository> userSessionProvider) {
        return new ItemListRepositoryFactory(itemSourceProvider, apiServiceProvider, userSessionProvider);
    }

    /**
     * Each provider's get() runs once per call; a new field in ItemListRepository needs a setter
     * call here as well as in the injector.
     */
    @Override public ItemListRepository get() {
        ItemListRepository instance = new ItemListRepository();
        ItemListRepositoryMembersInjector.injectItemSource(instance, itemSourceProvider.get());
        ItemListRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        ItemListRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        return instance;
    }
}
