/*
 * Creates ListingSubmitter instances for Dagger. get() calls the package-private constructor, then
 * passes one value from each of six providers to the matching ListingSubmitterMembersInjector
 * static setter, which assigns the field directly. Each call returns a new instance with all six
 * fields filled.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.OfferMapper;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.storage.AllelixPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingSubmitterFactory implements Factory<ListingSubmitter> {
    private final Provider<ApiClient> storeProvider;
    private final Provider<AllelixPreferences> uploaderProvider;
    private final Provider<OfferMapper> mapperProvider;
    private final Provider<LocationProvider> schedulerProvider;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<CounterController> cacheProvider;

    /**
     * cache is a CounterController, the source of the default limit that ListingSubmitter uses
     * when a request's radius is 0. All six types differ, so a swapped argument fails to compile.
     */
    public ListingSubmitterFactory(Provider<ApiClient> storeProvider, Provider<AllelixPreferences> uploaderProvider, Provider<OfferMapper> mapperProvider, Provider<LocationProvider> schedulerProvider, Provider<UserRepository> serviceProvider, Provider<CounterController> cacheProvider) {
        this.storeProvider = storeProvider;
        this.uploaderProvider = uploaderProvider;
        this.mapperProvider = mapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ListingSubmitter get() {
        // Fields are filled after construction because ListingSubmitter has only a no-argument
        // constructor. Each field is null until its setter runs.
        ListingSubmitter instance = new ListingSubmitter();
        ListingSubmitterMembersInjector.injectStore(instance, storeProvider.get());
        ListingSubmitterMembersInjector.injectUploader(instance, uploaderProvider.get());
        ListingSubmitterMembersInjector.injectMapper(instance, mapperProvider.get());
        ListingSubmitterMembersInjector.injectScheduler(instance, schedulerProvider.get());
        ListingSubmitterMembersInjector.injectService(instance, serviceProvider.get());
        // Without this line, loadCount would hit a null cache whenever a request's radius is 0.
        ListingSubmitterMembersInjector.injectCache(instance, cacheProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to calling the constructor with the same six providers.
     */
    public static ListingSubmitterFactory create(Provider<ApiClient> storeProvider, Provider<AllelixPreferences> uploaderProvider, Provider<OfferMapper> mapperProvider, Provider<LocationProvider> schedulerProvider, Provider<UserRepository> serviceProvider, Provider<CounterController> cacheProvider) {
        return new ListingSubmitterFactory(storeProvider, uploaderProvider, mapperProvider, schedulerProvider, serviceProvider, cacheProvider);
    }
}
