package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

/**
 * Every get() builds a new TagLoader and asks each provider for its value once.
 */
public final class TagLoaderFactory implements c_2<TagLoader> {
  private final a_2<UserRepository> apiProvider;

  private final a_2<ApiClient> serviceProvider;

  public TagLoaderFactory(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  public static TagLoaderFactory create(
      a_2<UserRepository> apiProvider, a_2<ApiClient> serviceProvider) {
    return new TagLoaderFactory(apiProvider, serviceProvider);
  }

  @Override
  public TagLoader get() {
    // Both fields start unset; loadTag needs both injections done first.
    TagLoader instance = new TagLoader();
    TagLoaderMembersInjector.injectApi(instance, apiProvider.get());
    TagLoaderMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
