package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * Every get() builds a new QueryFetcher and asks each provider for its value once.
 */
public final class QueryFetcherFactory implements c_2<QueryFetcher> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  public QueryFetcherFactory(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static QueryFetcherFactory create(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    return new QueryFetcherFactory(apiProvider, serviceProvider);
  }

  @Override
  public QueryFetcher get() {
    // Both fields start unset; fetchWithParams needs both injections done first.
    QueryFetcher instance = new QueryFetcher();
    QueryFetcherMembersInjector.injectApi(instance, apiProvider.get());
    QueryFetcherMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
