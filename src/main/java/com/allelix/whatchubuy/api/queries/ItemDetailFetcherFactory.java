/*
 * Returns a fresh ItemDetailFetcher from each get(). It is constructed with no arguments, and its
 * api, service and mapper fields are then filled from three providers through
 * ItemDetailFetcherMembersInjector.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.GroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailFetcherFactory implements Factory<ItemDetailFetcher> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  private final Provider<GroupMapper> mapperProvider;

  public ItemDetailFetcherFactory(
      Provider<UserRepository> apiProvider,
      Provider<ApiClient> serviceProvider,
      Provider<GroupMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static form of the constructor; the three providers are stored and not called until get().
   */
  public static ItemDetailFetcherFactory create(
      Provider<UserRepository> apiProvider,
      Provider<ApiClient> serviceProvider,
      Provider<GroupMapper> mapperProvider) {
    return new ItemDetailFetcherFactory(apiProvider, serviceProvider, mapperProvider);
  }

  @Override
  public ItemDetailFetcher get() {
    // fetchItemDetail reads all three fields, so the instance is returned only once api, service
    // and mapper have been injected. Every get() pulls new values from each provider, so instances
    // do not share state through this factory.
    ItemDetailFetcher instance = new ItemDetailFetcher();
    ItemDetailFetcherMembersInjector.injectApi(instance, apiProvider.get());
    ItemDetailFetcherMembersInjector.injectService(instance, serviceProvider.get());
    ItemDetailFetcherMembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }
}
