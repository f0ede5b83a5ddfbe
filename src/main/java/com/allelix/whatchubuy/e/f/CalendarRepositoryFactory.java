/*
 * Creates CalendarRepository objects for Dagger. The four providers are stored as given. Each
 * get() builds a new repository through its package-private constructor and sets every field
 * through the static setters of CalendarRepositoryMembersInjector, so both classes have to change
 * together when a field is added.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.CategoryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarRepositoryFactory implements Factory<CalendarRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<CategoryMapper> clockProvider;

    public CalendarRepositoryFactory(Provider<ApiClient> apiServiceProvider, Provider<UserRepository> userSessionProvider, Provider<LocationProvider> repositoryProvider, Provider<CategoryMapper> clockProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Same as calling the constructor; providers are positional, in the order apiService,
     * userSession, repository, clock.
     */
    public static CalendarRepositoryFactory create(Provider<ApiClient> apiServiceProvider, Provider<UserRepository> userSessionProvider, Provider<LocationProvider> repositoryProvider, Provider<CategoryMapper> clockProvider) {
        return new CalendarRepositoryFactory(apiServiceProvider, userSessionProvider, repositoryProvider, clockProvider);
    }

    /**
     * Calls each provider's get() once per instance; whether two repositories share a dependency
     * depends on what the providers return.
     */
    @Override public CalendarRepository get() {
        CalendarRepository instance = new CalendarRepository();
        // Fields are set by the static setters, not by injectMembers, so a new field needs its own
        // line here.
        CalendarRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        CalendarRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        CalendarRepositoryMembersInjector.injectRepository(instance, repositoryProvider.get());
        CalendarRepositoryMembersInjector.injectClock(instance, clockProvider.get());
        return instance;
    }
}
