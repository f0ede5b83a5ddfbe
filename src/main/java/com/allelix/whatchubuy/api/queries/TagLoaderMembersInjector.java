/*
 * Sets TagLoader's package-private api and service fields, either singly through the static
 * helpers or together from the held providers. It must stay in TagLoader's package to access them.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagLoaderMembersInjector implements MembersInjector<TagLoader> {
  public static void injectApi(TagLoader instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(TagLoader instance, ApiClient service) {
    instance.service = service;
  }

  private final Provider<UserRepository> apiProvider;
  private final Provider<ApiClient> serviceProvider;

  public TagLoaderMembersInjector(Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(TagLoader instance) {
    injectApi(instance, apiProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
