/*
 * Creates FilteredItemRepository objects for Dagger. Four providers are held as passed in. Each
 * get() builds a new repository and sets its fields through the static setters of
 * FilteredItemRepositoryMembersInjector, calling each provider once per instance.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilteredItemRepositoryFactory implements Factory<FilteredItemRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ListingSummaryMapper> clockProvider;

    public FilteredItemRepositoryFactory(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Equivalent to the constructor. The order here is apiService, repository, userSession, clock,
     * which differs from CalendarRepositoryFactory, so check positions when copying a call.
     */
    public static FilteredItemRepositoryFactory create(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider) {
        return new FilteredItemRepositoryFactory(apiServiceProvider, repositoryProvider, userSessionProvider, clockProvider);
    }

    /**
     * A fresh FilteredItemRepository is returned on every call; the providers decide whether
     * injected objects are shared.
     */
    @Override public FilteredItemRepository get() {
        FilteredItemRepository instance = new FilteredItemRepository();
        // The factory uses the injector's static setters directly rather than injectMembers, so a
        // new field must be added here too.
        FilteredItemRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        FilteredItemRepositoryMembersInjector.injectRepository(instance, repositoryProvider.get());
        FilteredItemRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        FilteredItemRepositoryMembersInjector.injectClock(instance, clockProvider.get());
        return instance;
    }
}
