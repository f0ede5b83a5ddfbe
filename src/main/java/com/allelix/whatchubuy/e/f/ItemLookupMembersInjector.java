/*
 * Fills the three fields of an existing ItemLookup from providers. injectMembers reads each
 * provider and passes the value to a static setter that assigns the field. ItemLookupFactory calls
 * the same setters directly after constructing the object.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.ProductMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemLookupMembersInjector implements MembersInjector<ItemLookup> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ProductMapper> schedulerProvider;
    private final Provider<ApiClient> storeProvider;

    /**
     * The parameter order here (service, scheduler, store) differs from ItemLookupFactory's.
     * Because the types are distinct, a mixed-up argument fails to compile.
     */
    public ItemLookupMembersInjector(Provider<UserRepository> serviceProvider, Provider<ProductMapper> schedulerProvider, Provider<ApiClient> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public void injectMembers(ItemLookup instance) {
        injectService(instance, serviceProvider.get());
        injectScheduler(instance, schedulerProvider.get());
        injectStore(instance, storeProvider.get());
    }

    public static void injectService(ItemLookup instance, UserRepository service) {
        instance.service = service;
    }

    public static void injectScheduler(ItemLookup instance, ProductMapper scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectStore(ItemLookup instance, ApiClient store) {
        instance.store = store;
    }
}
