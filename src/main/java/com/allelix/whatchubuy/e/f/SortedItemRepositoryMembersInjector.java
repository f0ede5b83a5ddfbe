/*
 * Sets the four fields of an existing SortedItemRepository. injectMembers draws one value from
 * each provider and passes it to a static setter. SortedItemRepositoryFactory calls the same
 * setters for the instances it creates, so both paths assign the same fields.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SortedItemRepositoryMembersInjector implements MembersInjector<SortedItemRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ListingSummaryMapper> clockProvider;

    public SortedItemRepositoryMembersInjector(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Overwrites all four fields on every call, in the order apiService, repository, userSession,
     * clock.
     */
    @Override
    public void injectMembers(SortedItemRepository instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectClock(instance, clockProvider.get());
    }

    public static void injectApiService(SortedItemRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectRepository(SortedItemRepository instance, LocationProvider repository) {
        instance.repository = repository;
    }

    public static void injectUserSession(SortedItemRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    /**
     * Stores the ListingSummaryMapper that loadSortedItems uses to turn the reply into posts. The
     * setters write package-private fields directly, so this class must stay in the repository's
     * package.
     */
    public static void injectClock(SortedItemRepository instance, ListingSummaryMapper clock) {
        instance.clock = clock;
    }
}
