/*
 * Creates ItemLookup instances for Dagger. get() calls the no-argument constructor, then passes
 * one value from each of the three providers to the matching ItemLookupMembersInjector setter, so
 * every get() returns a new object with service, store and scheduler set.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ProductMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemLookupFactory implements Factory<ItemLookup> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ApiClient> storeProvider;
    private final Provider<ProductMapper> schedulerProvider;

    public ItemLookupFactory(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider, Provider<ProductMapper> schedulerProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ItemLookup get() {
        // ItemLookup's constructor is package-private, so this factory has to stay in the same
        // package. The fields are null until the three setter calls below run.
        ItemLookup instance = new ItemLookup();
        ItemLookupMembersInjector.injectService(instance, serviceProvider.get());
        ItemLookupMembersInjector.injectStore(instance, storeProvider.get());
        ItemLookupMembersInjector.injectScheduler(instance, schedulerProvider.get());
        return instance;
    }

    /**
     * Static creator, equivalent to calling the constructor with the same three providers.
     */
    public static ItemLookupFactory create(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider, Provider<ProductMapper> schedulerProvider) {
        return new ItemLookupFactory(serviceProvider, storeProvider, schedulerProvider);
    }
}
