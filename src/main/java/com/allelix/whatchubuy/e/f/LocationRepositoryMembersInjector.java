/*
 * Sets the three fields of an existing LocationRepository. injectMembers pulls one value from each
 * provider and hands it to a static setter. LocationRepositoryFactory uses the same setters for
 * new instances.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingMapper2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationRepositoryMembersInjector implements MembersInjector<LocationRepository> {
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<ListingMapper2> locationDaoProvider;

    public LocationRepositoryMembersInjector(Provider<UserRepository> userSessionProvider, Provider<ApiClient> apiServiceProvider, Provider<ListingMapper2> locationDaoProvider) {
        this.userSessionProvider = userSessionProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.locationDaoProvider = locationDaoProvider;
    }

    /**
     * Overwrites all three fields each time, even on an instance the factory filled.
     */
    @Override
    public void injectMembers(LocationRepository instance) {
        injectUserSession(instance, userSessionProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectLocationDao(instance, locationDaoProvider.get());
    }

    public static void injectUserSession(LocationRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }

    public static void injectApiService(LocationRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    /**
     * The ListingMapper2 value is stored in locationDao, which loadLocation uses to map the
     * fetched details. The setters write package-private fields, so this class must stay in that
     * package.
     */
    public static void injectLocationDao(LocationRepository instance, ListingMapper2 locationDao) {
        instance.locationDao = locationDao;
    }
}
