package com.allelix.whatchubuy.items;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.CacheStore;

import d.a.c_2;

import f.a.a_2;

/**
 * Constructs with the no-arg constructor, then injects both fields. The instance is incomplete
 * between those steps, so nothing may use it before get() returns.
 */
@SuppressWarnings("unchecked")
public final class ItemRepositoryFactory implements c_2<ItemRepository> {
  private final a_2<CacheStore> apiProvider;

  private final a_2<ApiClient> storeProvider;

  public ItemRepositoryFactory(a_2<CacheStore> apiProvider,
      a_2<ApiClient> storeProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  public static ItemRepositoryFactory create(a_2<CacheStore> apiProvider,
      a_2<ApiClient> storeProvider) {
    return new ItemRepositoryFactory(apiProvider, storeProvider);
  }

  @Override
  public ItemRepository get() {
    ItemRepository instance = new ItemRepository();
    ItemRepositoryMembersInjector.injectItemApi(instance, apiProvider.get());
    ItemRepositoryMembersInjector.injectItemStore(instance, storeProvider.get());
    return instance;
  }
}
