/*
 * Builds a new TagLoader per get(). The no-argument constructor runs first, then
 * TagLoaderMembersInjector sets api and service from the two providers.
 */
package com.allelix.whatchubuy.api.queries;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagLoaderFactory implements Factory<TagLoader> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  public TagLoaderFactory(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Same as the constructor; the providers are stored but not called until get().
   */
  public static TagLoaderFactory create(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    return new TagLoaderFactory(apiProvider, serviceProvider);
  }

  @Override
  public TagLoader get() {
    // loadTag reads both fields, so the instance is returned only after both inject calls. Each
    // get() requests new values from both providers.
    TagLoader instance = new TagLoader();
    TagLoaderMembersInjector.injectApi(instance, apiProvider.get());
    TagLoaderMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
