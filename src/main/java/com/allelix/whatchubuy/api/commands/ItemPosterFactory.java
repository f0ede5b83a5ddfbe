package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * Every get() yields a separate ItemPoster, with each provider asked once.
 */
public final class ItemPosterFactory implements c_2<ItemPoster> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  public ItemPosterFactory(a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ItemPosterFactory create(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    return new ItemPosterFactory(apiProvider, serviceProvider);
  }

  @Override
  public ItemPoster get() {
    // Fields stay unset until both injections run, and submitItem relies on both.
    ItemPoster instance = new ItemPoster();
    ItemPosterMembersInjector.injectApi(instance, apiProvider.get());
    ItemPosterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
