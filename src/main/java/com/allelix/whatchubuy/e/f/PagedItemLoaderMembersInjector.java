/*
 * Fills the five fields of an existing PagedItemLoader. injectMembers reads each provider once and
 * passes the value to a static setter that assigns the field. PagedItemLoaderFactory calls the
 * same setters after building the object.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemDetailsConverter;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PagedItemLoaderMembersInjector implements MembersInjector<PagedItemLoader> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ItemDetailsConverter> repositoryProvider;
    private final Provider<ApiClient> cacheProvider;
    private final Provider<LocationProvider> itemCacheProvider;
    private final Provider<CounterController> sessionCacheProvider;

    /**
     * The parameter order here (service, repository, cache) differs from PagedItemLoaderFactory's
     * (service, cache, repository). The distinct types keep a mix-up from compiling.
     */
    public PagedItemLoaderMembersInjector(Provider<UserRepository> serviceProvider, Provider<ItemDetailsConverter> repositoryProvider, Provider<ApiClient> cacheProvider, Provider<LocationProvider> itemCacheProvider, Provider<CounterController> sessionCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.itemCacheProvider = itemCacheProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public void injectMembers(PagedItemLoader instance) {
        // A provider that throws stops injection at that point, leaving the remaining fields null.
        injectService(instance, serviceProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectCache(instance, cacheProvider.get());
        injectItemCache(instance, itemCacheProvider.get());
        injectSessionCache(instance, sessionCacheProvider.get());
    }

    public static void injectService(PagedItemLoader instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectRepository(PagedItemLoader instance, ItemDetailsConverter repository) {
        instance.repository = repository;
    }

    /**
     * cache receives the ApiClient that loadPage calls through fetchNearbyFeed.
     */
    public static void injectCache(PagedItemLoader instance, ApiClient cache) {
        instance.cache = cache;
    }

    public static void injectItemCache(PagedItemLoader instance, LocationProvider itemCache) {
        instance.itemCache = itemCache;
    }

    /**
     * sessionCache receives the CounterController whose defaultLimit becomes the radius that
     * loadPage sends.
     */
    public static void injectSessionCache(PagedItemLoader instance, CounterController sessionCache) {
        instance.sessionCache = sessionCache;
    }
}
