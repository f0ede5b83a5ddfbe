/*
 * Field injector for ItemRepository. The static methods write itemApi and itemStore directly, and
 * injectMembers fills both from its providers, fetching a new value from each on every call.
 */
package com.allelix.whatchubuy.items;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.storage.CacheStore;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ItemRepositoryMembersInjector
    implements MembersInjector<ItemRepository> {
  private final Provider<CacheStore> itemApiProvider;
  private final Provider<ApiClient> itemStoreProvider;

  public ItemRepositoryMembersInjector(Provider<CacheStore> itemApiProvider,
      Provider<ApiClient> itemStoreProvider) {
    this.itemApiProvider = itemApiProvider;
    this.itemStoreProvider = itemStoreProvider;
  }

  @Override
  public void injectMembers(ItemRepository instance) {
    injectItemApi(instance, itemApiProvider.get());
    injectItemStore(instance, itemStoreProvider.get());
  }

  /**
   * Despite its name, the apiProvider parameter holds a CacheStore value, not a Provider, and it
   * is stored in itemApi unchanged.
   */
  public static void injectItemApi(ItemRepository instance,
      CacheStore apiProvider) {
    instance.itemApi = apiProvider;
  }

  public static void injectItemStore(ItemRepository instance,
      ApiClient storeProvider) {
    // The ApiClient ends up in the field named itemStore.
    instance.itemStore = storeProvider;
  }
}
