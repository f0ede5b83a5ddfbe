/*
 * Creates PagedItemLoader instances for Dagger. get() calls the package-private constructor and
 * passes one value from each of five providers to the matching PagedItemLoaderMembersInjector
 * static setter. Each call therefore returns a new object with every field filled.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ItemDetailsConverter;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedItemLoaderFactory implements Factory<PagedItemLoader> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ApiClient> cacheProvider;
    private final Provider<ItemDetailsConverter> repositoryProvider;
    private final Provider<LocationProvider> itemCacheProvider;
    private final Provider<CounterController> sessionCacheProvider;

    /**
     * Field names do not follow their types: cache is the ApiClient, repository the
     * ItemDetailsConverter, itemCache the LocationProvider and sessionCache the CounterController.
     * Since all five types differ, swapped arguments fail to compile.
     */
    public PagedItemLoaderFactory(Provider<UserRepository> serviceProvider, Provider<ApiClient> cacheProvider, Provider<ItemDetailsConverter> repositoryProvider, Provider<LocationProvider> itemCacheProvider, Provider<CounterController> sessionCacheProvider) {
        this.serviceProvider = serviceProvider;
        this.cacheProvider = cacheProvider;
        this.repositoryProvider = repositoryProvider;
        this.itemCacheProvider = itemCacheProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public PagedItemLoader get() {
        // Fields stay null until the setters below run. loadPage dereferences all five, so none of
        // the calls may be skipped.
        PagedItemLoader instance = new PagedItemLoader();
        PagedItemLoaderMembersInjector.injectService(instance, serviceProvider.get());
        PagedItemLoaderMembersInjector.injectCache(instance, cacheProvider.get());
        PagedItemLoaderMembersInjector.injectRepository(instance, repositoryProvider.get());
        PagedItemLoaderMembersInjector.injectItemCache(instance, itemCacheProvider.get());
        PagedItemLoaderMembersInjector.injectSessionCache(instance, sessionCacheProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to calling the constructor with the same five providers.
     */
    public static PagedItemLoaderFactory create(Provider<UserRepository> serviceProvider, Provider<ApiClient> cacheProvider, Provider<ItemDetailsConverter> repositoryProvider, Provider<LocationProvider> itemCacheProvider, Provider<CounterController> sessionCacheProvider) {
        return new PagedItemLoaderFactory(serviceProvider, cacheProvider, repositoryProvider, itemCacheProvider, sessionCacheProvider);
    }
}
