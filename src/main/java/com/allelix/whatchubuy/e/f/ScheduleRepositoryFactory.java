/*
 * Creates ScheduleRepository objects for Dagger from three providers. Each get() builds a new
 * repository and sets userSession, apiService and cache through the static setters of
 * ScheduleRepositoryMembersInjector.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.NotificationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRepositoryFactory implements Factory<ScheduleRepository> {
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<NotificationMapper> cacheProvider;

    public ScheduleRepositoryFactory(Provider<UserRepository> userSessionProvider, Provider<ApiClient> apiServiceProvider, Provider<NotificationMapper> cacheProvider) {
        this.userSessionProvider = userSessionProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Same as the constructor; arguments are positional: UserRepository, ApiClient, then
     * NotificationMapper.
     */
    public static ScheduleRepositoryFactory create(Provider<UserRepository> userSessionProvider, Provider<ApiClient> apiServiceProvider, Provider<NotificationMapper> cacheProvider) {
        return new ScheduleRepositoryFactory(userSessionProvider, apiServiceProvider, cacheProvider);
    }

    /**
     * Each provider is asked once per instance, and the field cache receives the
     * NotificationMapper; a new field needs a setter call here too.
     */
    @Override public ScheduleRepository get() {
        ScheduleRepository instance = new ScheduleRepository();
        ScheduleRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        ScheduleRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        ScheduleRepositoryMembersInjector.injectCache(instance, cacheProvider.get());
        return instance;
    }
}
