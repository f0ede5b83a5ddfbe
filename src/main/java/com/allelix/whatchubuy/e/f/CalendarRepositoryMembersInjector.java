/*
 * Sets the dependencies of a CalendarRepository that already exists. injectMembers draws one value
 * from each of four providers and passes it to a matching static setter, which writes the field
 * directly. CalendarRepositoryFactory calls the same setters for the instances it creates.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.CategoryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarRepositoryMembersInjector implements MembersInjector<CalendarRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<CategoryMapper> clockProvider;

    public CalendarRepositoryMembersInjector(Provider<ApiClient> apiServiceProvider, Provider<UserRepository> userSessionProvider, Provider<LocationProvider> repositoryProvider, Provider<CategoryMapper> clockProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Replaces all four fields each time it runs, even on an instance the factory has already
     * filled.
     */
    @Override
    public void injectMembers(CalendarRepository instance) {
        injectApiService(instance, apiServiceProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectClock(instance, clockProvider.get());
    }

    /**
     * The setters reach the repository's package-private fields, so this class must stay in the
     * package com.allelix.whatchubuy.e.f. They store the argument as given, null included.
     */
    public static void injectApiService(CalendarRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserSession(CalendarRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    public static void injectRepository(CalendarRepository instance, LocationProvider repository) {
        instance.repository = repository;
    }

    public static void injectClock(CalendarRepository instance, CategoryMapper clock) {
        instance.clock = clock;
    }
}
