/*
 * Creates a fresh ItemRemover on each get(). The no-argument constructor runs first, then
 * ItemRemoverMembersInjector sets api and service from the two providers.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRemoverFactory implements Factory<ItemRemover> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  public ItemRemoverFactory(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here and are not called until
   * get().
   */
  public static ItemRemoverFactory create(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    return new ItemRemoverFactory(apiProvider, serviceProvider);
  }

  @Override
  public ItemRemover get() {
    // removeById uses both fields, and they stay null until both inject calls below have run. Each
    // get() pulls new values from both providers rather than reusing earlier ones.
    ItemRemover instance = new ItemRemover();
    ItemRemoverMembersInjector.injectApi(instance, apiProvider.get());
    ItemRemoverMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
