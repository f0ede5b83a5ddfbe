/*
 * Creates ProductDraft instances for Dagger. get() calls the package-private constructor, then
 * sets service and store through ProductDraftMembersInjector's static setters, reading each
 * provider once per call.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDraftFactory implements Factory<ProductDraft> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ApiClient> storeProvider;

    public ProductDraftFactory(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ProductDraft get() {
        // Each call returns a new object. Its fields are null until the two setter calls below
        // run.
        ProductDraft instance = new ProductDraft();
        ProductDraftMembersInjector.injectService(instance, serviceProvider.get());
        ProductDraftMembersInjector.injectStore(instance, storeProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to calling the constructor.
     */
    public static ProductDraftFactory create(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider) {
        return new ProductDraftFactory(serviceProvider, storeProvider);
    }
}
