/*
 * Sets the three fields of an ItemListRepository that already exists. injectMembers pulls one
 * value from each provider and passes it to a static setter. ItemListRepositoryFactory calls the
 * same setters while building new instances.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemListRepositoryMembersInjector implements MembersInjector<ItemListRepository> {
    private final Provider<LocationProvider> itemSourceProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<UserRepository> userSessionProvider;

    public ItemListRepositoryMembersInjector(Provider<LocationProvider> itemSourceProvider, Provider<ApiClient> apiServiceProvider, Provider<UserRepository> userSessionProvider) {
        this.itemSourceProvider = itemSourceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Overwrites all three fields on each call, even ones already set.
     */
    @Override
    public void injectMembers(ItemListRepository instance) {
        injectItemSource(instance, itemSourceProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectUserSession(instance, userSessionProvider.get());
    }

    /**
     * The LocationProvider value is stored in the field itemSource. The setter writes the
     * package-private field directly, so it must stay in the same package.
     */
    public static void injectItemSource(ItemListRepository instance, LocationProvider itemSource) {
        instance.itemSource = itemSource;
    }

    public static void injectApiService(ItemListRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserSession(ItemListRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }
}
