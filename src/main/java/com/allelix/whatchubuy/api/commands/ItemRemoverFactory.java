package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * Every get() builds a new ItemRemover and asks each provider for its value once.
 */
public final class ItemRemoverFactory implements c_2<ItemRemover> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  public ItemRemoverFactory(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ItemRemoverFactory create(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    return new ItemRemoverFactory(apiProvider, serviceProvider);
  }

  @Override
  public ItemRemover get() {
    // Both fields start unset; removeById needs both injections done first.
    ItemRemover instance = new ItemRemover();
    ItemRemoverMembersInjector.injectApi(instance, apiProvider.get());
    ItemRemoverMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
