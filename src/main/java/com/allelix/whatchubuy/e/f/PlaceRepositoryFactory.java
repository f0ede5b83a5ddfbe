/*
 * Creates PlaceRepository objects for Dagger. Five providers are held as passed. Each get() builds
 * a new repository and passes one value from each provider to a static method of
 * PlaceRepositoryMembersInjector, one method per value.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper;
import com.allelix.whatchubuy.convert.ListingSummaryMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRepositoryFactory implements Factory<PlaceRepository> {
    private final Provider<ApiClient> apiServiceProvider;
    private final Provider<LocationProvider> repositoryProvider;
    private final Provider<UserRepository> userSessionProvider;
    private final Provider<ListingSummaryMapper> clockProvider;
    private final Provider<DetailMapper> placeMapperProvider;

    public PlaceRepositoryFactory(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider, Provider<DetailMapper> placeMapperProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.clockProvider = clockProvider;
        this.placeMapperProvider = placeMapperProvider;
    }

    /**
     * Same as the constructor; the order is ApiClient, LocationProvider, UserRepository,
     * ListingSummaryMapper, DetailMapper.
     */
    public static PlaceRepositoryFactory create(Provider<ApiClient> apiServiceProvider, Provider<LocationProvider> repositoryProvider, Provider<UserRepository> userSessionProvider, Provider<ListingSummaryMapper> clockProvider, Provider<DetailMapper> placeMapperProvider) {
        return new PlaceRepositoryFactory(apiServiceProvider, repositoryProvider, userSessionProvider, clockProvider, placeMapperProvider);
    }

    /**
     * Every call returns a new instance and asks each provider once.
     */
    @Override public PlaceRepository get() {
        PlaceRepository instance = new PlaceRepository();
        // The ApiClient goes to injectHttpApi, the LocationProvider to injectLocation and the
        // UserRepository to injectSession; these method names differ from the provider names.
        PlaceRepositoryMembersInjector.injectHttpApi(instance, apiServiceProvider.get());
        PlaceRepositoryMembersInjector.injectLocation(instance, repositoryProvider.get());
        PlaceRepositoryMembersInjector.injectSession(instance, userSessionProvider.get());
        // The ListingSummaryMapper from clockProvider goes to injectHelper and the DetailMapper
        // from placeMapperProvider to injectClock, so match values to methods by type when editing
        // this list.
        PlaceRepositoryMembersInjector.injectHelper(instance, clockProvider.get());
        PlaceRepositoryMembersInjector.injectClock(instance, placeMapperProvider.get());
        return instance;
    }
}
