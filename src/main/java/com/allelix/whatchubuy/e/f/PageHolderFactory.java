/*
 * Dagger factory that creates a PageHolder with its blank constructor and then sets its api and
 * userRepository fields through PageHolderMembersInjector, taking a fresh value from each provider
 * on every get.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageHolderFactory implements Factory<PageHolder> {
  private final Provider<ApiClient> serviceProvider;

  private final Provider<UserRepository> clientProvider;

  public PageHolderFactory(
      Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PageHolder get() {
    // Both inject calls run before the instance is returned, because the constructor sets nothing
    // and both fields would otherwise stay null.
    PageHolder instance = new PageHolder();
    PageHolderMembersInjector.injectService(instance, serviceProvider.get());
    PageHolderMembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  public static PageHolderFactory create(
      Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    return new PageHolderFactory(serviceProvider, clientProvider);
  }
}
