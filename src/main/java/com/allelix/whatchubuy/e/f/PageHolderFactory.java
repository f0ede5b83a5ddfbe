package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import d.a.c_2;

import f.a.a_2;

public final class PageHolderFactory implements c_2<PageHolder> {
  private final a_2<ApiClient> serviceProvider;

  private final a_2<UserRepository> clientProvider;

  public PageHolderFactory(
      a_2<ApiClient> serviceProvider, a_2<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Builds with the blank constructor, then sets api and userRepository through the injector. Each
   * call fetches fresh values from both providers.
   */
  @Override
  public PageHolder get() {
    PageHolder instance = new PageHolder();
    PageHolderMembersInjector.injectService(instance, serviceProvider.get());
    PageHolderMembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static PageHolderFactory create(
      a_2<ApiClient> serviceProvider, a_2<UserRepository> clientProvider) {
    return new PageHolderFactory(serviceProvider, clientProvider);
  }
}
