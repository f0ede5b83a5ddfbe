/*
 * Builds a new ItemPoster on every get() call. The no-argument constructor runs first, then
 * ItemPosterMembersInjector sets the api and service fields from the two providers.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemPosterFactory implements Factory<ItemPoster> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  public ItemPosterFactory(Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Does the same as the constructor: the providers are only stored here and are first called in
   * get().
   */
  public static ItemPosterFactory create(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    return new ItemPosterFactory(apiProvider, serviceProvider);
  }

  @Override
  public ItemPoster get() {
    // submitItem needs both fields, so the instance is returned only after both inject calls
    // below. Each get() asks both providers for new values.
    ItemPoster instance = new ItemPoster();
    ItemPosterMembersInjector.injectApi(instance, apiProvider.get());
    ItemPosterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
