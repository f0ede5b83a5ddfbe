/*
 * Dagger factory that creates a PageLoader with its blank constructor and then sets its api and
 * userRepository fields through PageLoaderMembersInjector, taking a fresh value from each provider
 * on every get.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageLoaderFactory implements Factory<PageLoader> {
  private final Provider<ApiClient> serviceProvider;

  private final Provider<UserRepository> clientProvider;

  public PageLoaderFactory(
      Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PageLoader get() {
    // Both inject calls must run before loadPage is used, since loadPage dereferences
    // userRepository and api and the constructor sets neither.
    PageLoader instance = new PageLoader();
    PageLoaderMembersInjector.injectService(instance, serviceProvider.get());
    PageLoaderMembersInjector.injectClient(instance, clientProvider.get());
    return instance;
  }

  public static PageLoaderFactory create(
      Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    return new PageLoaderFactory(serviceProvider, clientProvider);
  }
}
