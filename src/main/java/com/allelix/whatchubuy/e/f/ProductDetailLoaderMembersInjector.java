/*
 * Fills service, store and mapper on an existing ProductDetailLoader. injectMembers reads each
 * provider once and hands the value to a static setter that assigns the field directly.
 * ProductDetailLoaderFactory calls the same setters.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductDetailLoaderMembersInjector implements MembersInjector<ProductDetailLoader> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ApiClient> storeProvider;
    private final Provider<DetailMapper2> mapperProvider;

    public ProductDetailLoaderMembersInjector(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider, Provider<DetailMapper2> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public void injectMembers(ProductDetailLoader instance) {
        // The setters run in order with no null checks. A provider that throws leaves the later
        // fields unset.
        injectService(instance, serviceProvider.get());
        injectStore(instance, storeProvider.get());
        injectMapper(instance, mapperProvider.get());
    }

    public static void injectService(ProductDetailLoader instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectStore(ProductDetailLoader instance, ApiClient store) {
        instance.store = store;
    }

    /**
     * mapper must be a DetailMapper2, whose toItem turns the fetchSummary reply into ItemDetails.
     */
    public static void injectMapper(ProductDetailLoader instance, DetailMapper2 mapper) {
        instance.mapper = mapper;
    }
}
