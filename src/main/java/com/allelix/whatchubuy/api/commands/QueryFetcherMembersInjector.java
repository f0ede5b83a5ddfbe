/*
 * Writes QueryFetcher's package-private api and service fields, either directly through the static
 * methods or from the stored providers in injectMembers. It must be in the same package to access
 * those fields.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryFetcherMembersInjector implements MembersInjector<QueryFetcher> {
  public static void injectApi(QueryFetcher instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(QueryFetcher instance, ApiClient service) {
    instance.service = service;
  }

  private final Provider<UserRepository> apiProvider;
  private final Provider<ApiClient> serviceProvider;

  public QueryFetcherMembersInjector(Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(QueryFetcher instance) {
    injectApi(instance, apiProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
