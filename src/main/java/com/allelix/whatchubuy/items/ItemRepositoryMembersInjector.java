package com.allelix.whatchubuy.items;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.CacheStore;

import d.b_2;

/**
 * Writes straight into package-private fields, so this class must stay in ItemRepository's
 * package.
 */
@SuppressWarnings("unchecked")
public final class ItemRepositoryMembersInjector
    implements b_2<ItemRepository> {
  public static void injectItemApi(ItemRepository instance,
      CacheStore apiProvider) {
    instance.itemApi = apiProvider;
  }

  public static void injectItemStore(ItemRepository instance,
      ApiClient storeProvider) {
    instance.itemStore = storeProvider;
  }
}
