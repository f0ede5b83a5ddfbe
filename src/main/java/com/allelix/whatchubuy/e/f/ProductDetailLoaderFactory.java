/*
 * Creates ProductDetailLoader instances for Dagger. get() calls the package-private constructor
 * and passes one value from each of three providers to the matching
 * ProductDetailLoaderMembersInjector static setter. Every call returns a new instance with
 * service, store and mapper filled.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.DetailMapper2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailLoaderFactory implements Factory<ProductDetailLoader> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ApiClient> storeProvider;
    private final Provider<DetailMapper2> mapperProvider;

    public ProductDetailLoaderFactory(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider, Provider<DetailMapper2> mapperProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ProductDetailLoader get() {
        // The no-argument constructor leaves all three fields null. loadDetail uses each of them,
        // so all three setter calls must run before the instance is returned.
        ProductDetailLoader instance = new ProductDetailLoader();
        ProductDetailLoaderMembersInjector.injectService(instance, serviceProvider.get());
        ProductDetailLoaderMembersInjector.injectStore(instance, storeProvider.get());
        ProductDetailLoaderMembersInjector.injectMapper(instance, mapperProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to calling the constructor with the same three providers.
     */
    public static ProductDetailLoaderFactory create(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider, Provider<DetailMapper2> mapperProvider) {
        return new ProductDetailLoaderFactory(serviceProvider, storeProvider, mapperProvider);
    }
}
