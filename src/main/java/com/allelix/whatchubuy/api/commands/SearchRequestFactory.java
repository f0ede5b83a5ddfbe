package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * The class name differs from what it builds: it produces a WishlistService.
 */
public final class SearchRequestFactory implements c_2<WishlistService> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  public SearchRequestFactory(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static SearchRequestFactory create(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    return new SearchRequestFactory(apiProvider, serviceProvider);
  }

  @Override
  public WishlistService get() {
    // WishlistService takes both dependencies through its constructor, so no members injector is
    // involved.
    return new WishlistService(apiProvider.get(), serviceProvider.get());
  }
}
