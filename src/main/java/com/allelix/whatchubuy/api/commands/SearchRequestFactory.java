/*
 * Supplies WishlistService instances: get() builds a new WishlistService from the user repository
 * and API client providers.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRequestFactory implements Factory<WishlistService> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  public SearchRequestFactory(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static SearchRequestFactory create(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    return new SearchRequestFactory(apiProvider, serviceProvider);
  }

  @Override
  public WishlistService get() {
    // The dependencies are passed straight to the constructor, repository first and client second,
    // with no later field injection. Each get() yields a separate instance with freshly provided
    // arguments.
    return new WishlistService(apiProvider.get(), serviceProvider.get());
  }
}
