/*
 * Dagger factory for ItemRepository. Each get builds the repository with its empty constructor and
 * then sets both dependencies through the members injector's static methods, taking a fresh
 * CacheStore and ApiClient each time.
 */
package com.allelix.whatchubuy.items;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.CacheStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ItemRepositoryFactory implements Factory<ItemRepository> {
  private final Provider<CacheStore> apiProvider;

  private final Provider<ApiClient> storeProvider;

  public ItemRepositoryFactory(Provider<CacheStore> apiProvider,
      Provider<ApiClient> storeProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  public static ItemRepositoryFactory create(Provider<CacheStore> apiProvider,
      Provider<ApiClient> storeProvider) {
    return new ItemRepositoryFactory(apiProvider, storeProvider);
  }

  @Override
  public ItemRepository get() {
    ItemRepository instance = new ItemRepository();
    // apiProvider supplies the CacheStore that goes into itemApi, and storeProvider supplies the
    // ApiClient that goes into itemStore. Both must be set before any load.
    ItemRepositoryMembersInjector.injectItemApi(instance, apiProvider.get());
    ItemRepositoryMembersInjector.injectItemStore(instance, storeProvider.get());
    return instance;
  }
}
