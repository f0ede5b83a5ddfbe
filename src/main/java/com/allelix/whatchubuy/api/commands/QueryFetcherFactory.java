/*
 * Produces a new QueryFetcher for each get(). It is constructed with no arguments, and its api and
 * service fields are then set from the providers through QueryFetcherMembersInjector.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryFetcherFactory implements Factory<QueryFetcher> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  public QueryFetcherFactory(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Static shortcut for the constructor; the providers are kept but not invoked until get().
   */
  public static QueryFetcherFactory create(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    return new QueryFetcherFactory(apiProvider, serviceProvider);
  }

  @Override
  public QueryFetcher get() {
    // Both fields must be injected before fetchWithParams is called, which is why the instance is
    // returned only after the two inject calls. Every get() asks each provider again.
    QueryFetcher instance = new QueryFetcher();
    QueryFetcherMembersInjector.injectApi(instance, apiProvider.get());
    QueryFetcherMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
