/*
 * Fills service and store on an existing ProductDraft. injectMembers reads both providers and
 * passes each value to a static setter that assigns the field directly. ProductDraftFactory calls
 * the same setters.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductDraftMembersInjector implements MembersInjector<ProductDraft> {
    private final Provider<UserRepository> serviceProvider;
    private final Provider<ApiClient> storeProvider;

    public ProductDraftMembersInjector(Provider<UserRepository> serviceProvider, Provider<ApiClient> storeProvider) {
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public void injectMembers(ProductDraft instance) {
        // There are no null checks, so a null from a provider is stored as it is.
        injectService(instance, serviceProvider.get());
        injectStore(instance, storeProvider.get());
    }

   public static void injectService(ProductDraft instance, UserRepository service) {
      instance.service = service;
   }

   public static void injectStore(ProductDraft instance, ApiClient store) {
      instance.store = store;
   }
}
