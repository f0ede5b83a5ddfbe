/*
 * Creates LocationRepository objects for Dagger from three providers. Each get() builds a new
 * repository and sets userSession, apiService and locationDao through the static setters of
 * LocationRepositoryMembersInjector.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ListingMapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationRepository> {
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<ListingMapper2> locationDaoProvider;

    public LocationRepositoryFactory(Provider<UserRepository> userSessionProvider, Provider<ApiClient> apiServiceProvider, Provider<ListingMapper2> locationDaoProvider) {
        this.userSessionProvider = userSessionProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.locationDaoProvider = locationDaoProvider;
    }

    /**
     * Same as the constructor; arguments are positional: UserRepository, ApiClient, then
     * ListingMapper2.
     */
    public static LocationRepositoryFactory create(Provider<UserRepository> userSessionProvider, Provider<ApiClient> apiServiceProvider, Provider<ListingMapper2> locationDaoProvider) {
        return new LocationRepositoryFactory(userSessionProvider, apiServiceProvider, locationDaoProvider);
    }

    /**
     * Each provider is asked once per instance; a field added to LocationRepository also needs a
     * setter call here.
     */
    @Override public LocationRepository get() {
        LocationRepository instance = new LocationRepository();
        LocationRepositoryMembersInjector.injectUserSession(instance, userSessionProvider.get());
        LocationRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
        LocationRepositoryMembersInjector.injectLocationDao(instance, locationDaoProvider.get());
        return instance;
    }
}
