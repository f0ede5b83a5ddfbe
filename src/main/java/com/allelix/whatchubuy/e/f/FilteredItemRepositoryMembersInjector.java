/*
 * Fills the four fields of an existing FilteredItemRepository. injectMembers takes one value from
 * each provider and hands it to a static setter. FilteredItemRepositoryFactory uses these same
 * setters on new instances, so the field assignments live in one place.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FilteredItemRepositoryMembersInjector implements MembersInjector<FilteredItemRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ListingSummaryMapper> clockProvider;

    public FilteredItemRepositoryMembersInjector(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Every call overwrites all four fields, in the order apiService, repository, userSession,
     * clock.
     */
    @Override
    public void injectMembers(FilteredItemRepository instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectClock(instance, clockProvider.get());
    }

    /**
     * Assigns the package-private field directly, which ties this class to the repository's
     * package; the value is stored as given, without a null check.
     */
    public static void injectApiService(FilteredItemRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectRepository(FilteredItemRepository instance, LocationProvider repository) {
        instance.repository = repository;
    }

    public static void injectUserSession(FilteredItemRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    public static void injectClock(FilteredItemRepository instance, ListingSummaryMapper clock) {
        instance.clock = clock;
    }
}
