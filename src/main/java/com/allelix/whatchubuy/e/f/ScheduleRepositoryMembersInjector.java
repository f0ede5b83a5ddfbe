/*
 * Sets the three fields of an existing ScheduleRepository. injectMembers takes one value from each
 * provider and passes it to a static setter. ScheduleRepositoryFactory calls the same setters on
 * new instances.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.NotificationMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleRepositoryMembersInjector implements MembersInjector<ScheduleRepository> {
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<NotificationMapper> cacheProvider;

    public ScheduleRepositoryMembersInjector(Provider<UserRepository> userSessionProvider, Provider<ApiClient> apiServiceProvider, Provider<NotificationMapper> cacheProvider) {
        this.userSessionProvider = userSessionProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Overwrites all three fields each time it runs.
     */
    @Override
    public void injectMembers(ScheduleRepository instance) {
        injectUserSession(instance, userSessionProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    public static void injectUserSession(ScheduleRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    public static void injectApiService(ScheduleRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    /**
     * Stores the NotificationMapper that loadSchedule uses to map replies. Like the other setters
     * it writes a package-private field, so this class must stay in that package.
     */
    public static void injectCache(ScheduleRepository instance, NotificationMapper cache) {
        instance.cache = cache;
    }
}
