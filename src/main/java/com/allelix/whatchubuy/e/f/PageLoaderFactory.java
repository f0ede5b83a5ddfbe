package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

public final class PageLoaderFactory implements c_2<PageLoader> {
  private final a_2<ApiClient> serviceProvider;

  private final a_2<UserRepository> clientProvider;

  public PageLoaderFactory(
      a_2<ApiClient> serviceProvider, a_2<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * The blank constructor runs first, so api and userRepository stay null until both inject calls
   * finish.
   */
  @Override
  public PageLoader get() {
    PageLoader instance = new PageLoader();
    PageLoaderMembersInjector.injectService(instance, serviceProvider.get());
    PageLoaderMembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static PageLoaderFactory create(
      a_2<ApiClient> serviceProvider, a_2<UserRepository> clientProvider) {
    return new PageLoaderFactory(serviceProvider, clientProvider);
  }
}
