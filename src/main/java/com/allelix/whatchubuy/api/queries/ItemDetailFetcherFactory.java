package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.GroupMapper;

import d.a.c_2;

import f.a.a_2;

/**
 * The fetcher uses field injection, so all three injector calls below must run before it is
 * returned.
 */
public final class ItemDetailFetcherFactory implements c_2<ItemDetailFetcher> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  private final a_2<GroupMapper> mapperProvider;

  public ItemDetailFetcherFactory(
      a_2<UserRepository> apiProvider,
      a_2<ApiClient> serviceProvider,
      a_2<GroupMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ItemDetailFetcherFactory create(
      a_2<UserRepository> apiProvider,
      a_2<ApiClient> serviceProvider,
      a_2<GroupMapper> mapperProvider) {
    return new ItemDetailFetcherFactory(apiProvider, serviceProvider, mapperProvider);
  }

  @Override
  public ItemDetailFetcher get() {
    // The no-argument constructor leaves api, service and mapper null until they are injected.
    ItemDetailFetcher instance = new ItemDetailFetcher();
    ItemDetailFetcherMembersInjector.injectApi(instance, apiProvider.get());
    ItemDetailFetcherMembersInjector.injectService(instance, serviceProvider.get());
    ItemDetailFetcherMembersInjector.injectMapper(instance, mapperProvider.get());
    return instance;
  }
}
