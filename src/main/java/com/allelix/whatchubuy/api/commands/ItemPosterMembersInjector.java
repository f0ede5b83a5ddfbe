/*
 * Fills the package-private api and service fields of an ItemPoster, either one at a time through
 * the static helpers or both at once from stored providers. It must stay in ItemPoster's package
 * to reach those fields.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemPosterMembersInjector implements MembersInjector<ItemPoster> {
  public static void injectApi(ItemPoster instance, UserRepository api) {
    instance.api = api;
  }

  public static void injectService(ItemPoster instance, ApiClient service) {
    instance.service = service;
  }

  private final Provider<UserRepository> apiProvider;
  private final Provider<ApiClient> serviceProvider;

  public ItemPosterMembersInjector(Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ItemPoster instance) {
    injectApi(instance, apiProvider.get());
    injectService(instance, serviceProvider.get());
  }
}
