/*
 * Fills the six fields of an existing ListingSubmitter. injectMembers reads each provider once and
 * hands the value to a static setter. ListingSubmitterFactory reuses the same setters after
 * constructing the object itself, so both paths assign the fields the same way.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.storage.AllelixPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each method sets one ListingSubmitter field directly, so those fields must stay non-private.
 * Types follow the fields, not the names: uploader is a AllelixPreferences and scheduler a
 * LocationProvider.
 */
public final class ListingSubmitterMembersInjector implements MembersInjector<ListingSubmitter> {
    private final Provider<ApiClient> storeProvider;
    private final Provider<AllelixPreferences> uploaderProvider;
    private final Provider<OfferMapper> mapperProvider;
    private final Provider<LocationProvider> schedulerProvider;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<CounterController> cacheProvider;

    /**
     * The constructor only stores the providers. None is read until injectMembers runs, so a
     * failing provider shows up at injection time.
     */
    public ListingSubmitterMembersInjector(Provider<ApiClient> storeProvider, Provider<AllelixPreferences> uploaderProvider, Provider<OfferMapper> mapperProvider, Provider<LocationProvider> schedulerProvider, Provider<UserRepository> serviceProvider, Provider<CounterController> cacheProvider) {
        this.storeProvider = storeProvider;
        this.uploaderProvider = uploaderProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(ListingSubmitter instance) {
        // Each setter touches a separate field, so their order does not change the result.
        // However, a provider that throws midway leaves the later fields unset.
        injectStore(instance, storeProvider.get());
        injectUploader(instance, uploaderProvider.get());
        injectMapper(instance, mapperProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectService(instance, serviceProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    /**
     * There is no null check. A null passed here is stored and fails only later, when submit calls
     * the ApiClient.
     */
    public static void injectStore(ListingSubmitter instance, ApiClient store) {
        instance.store = store;
    }

    public static void injectUploader(ListingSubmitter instance, AllelixPreferences uploader) {
        instance.uploader = uploader;
    }

    public static void injectMapper(ListingSubmitter instance, OfferMapper mapper) {
        instance.mapper = mapper;
    }

    public static void injectScheduler(ListingSubmitter instance, LocationProvider scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectService(ListingSubmitter instance, UserRepository service) {
        instance.service = service;
    }

    /**
     * cache is read only when a request's radius is 0, so a missing value here can go unnoticed
     * until such a request arrives.
     */
    public static void injectCache(ListingSubmitter instance, CounterController cache) {
        instance.cache = cache;
    }
}
