/*
 * Assigns the package-private api, service and mapper fields of ItemDetailFetcher, either one by
 * one through the static helpers or all three from the stored providers. The class has to share
 * ItemDetailFetcher's package to write those fields.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.GroupMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemDetailFetcherMembersInjector implements MembersInjector<ItemDetailFetcher> {
  public static void injectApi(ItemDetailFetcher instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ItemDetailFetcher instance, ApiClient service) {
    instance.service = service;
  }

  /**
   * fetchItemDetail uses the mapper set here to turn each service response into an ItemDetail.
   */
  public static void injectMapper(ItemDetailFetcher instance, GroupMapper mapper) {
    instance.mapper = mapper;
  }

  private final Provider<UserRepository> apiProvider;
  private final Provider<ApiClient> serviceProvider;
  private final Provider<GroupMapper> mapperProvider;

  public ItemDetailFetcherMembersInjector(Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider, Provider<GroupMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(ItemDetailFetcher instance) {
    // Each call requests a fresh value from all three providers and replaces the existing fields,
    // in the order api, service, mapper.
    injectApi(instance, apiProvider.get());
    injectService(instance, serviceProvider.get());
    injectMapper(instance, mapperProvider.get());
  }
}
