/*
 * Creates SortedItemRepository objects for Dagger. Four providers are held as passed. Each get()
 * builds a new repository and sets its fields through the static setters of
 * SortedItemRepositoryMembersInjector, asking each provider once per instance.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortedItemRepositoryFactory implements Factory<SortedItemRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ListingSummaryMapper> clockProvider;

    public SortedItemRepositoryFactory(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Same as the constructor; arguments are positional in the order apiService, repository,
     * userSession, clock.
     */
    public static SortedItemRepositoryFactory create(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider) {
        return new SortedItemRepositoryFactory(apiServiceProvider, repositoryProvider, userSessionProvider, clockProvider);
    }

    /**
     * Returns a new instance on each call; whether instances share a dependency depends on the
     * providers.
     */
    @Override public SortedItemRepository get() {
        SortedItemRepository instance = new SortedItemRepository();
        // The static setters are used instead of injectMembers, so a field added to
        // SortedItemRepository needs a line here as well as in the injector.
        SortedItemRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        SortedItemRepositoryMembersInjector.injectRepository(instance, repositoryProvider.get());
        SortedItemRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        SortedItemRepositoryMembersInjector.injectClock(instance, clockProvider.get());
        return instance;
    }
}
