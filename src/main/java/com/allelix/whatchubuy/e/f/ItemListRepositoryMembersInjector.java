package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import dagger.MembersInjector;

/**
 * Static field setters used by ItemListRepositoryFactory. They assign without checks, so a null
 * provider result is stored and fails only later, inside loadItems.
 */
public final class ItemListRepositoryMembersInjector implements MembersInjector<ItemListRepository> {
    public static void injectItemSource(ItemListRepository instance, LocationProvider itemSource) {
        instance.itemSource = itemSource;
    }

    public static void injectApiService(ItemListRepository instance, ApiClient apiService) {
        instance.apiService = apiService;
    }

    public static void injectUserSession(ItemListRepository instance, UserRepository userSession) {
        instance.userSession = userSession;
    }
}
