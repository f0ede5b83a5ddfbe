/*
 * Sets the two fields of a PageHolder: injectService assigns the ApiClient to api and injectClient
 * assigns the UserRepository to userRepository. injectMembers reads both providers and applies the
 * setters in that order. PageHolderFactory calls the same static setters directly.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PageHolderMembersInjector implements MembersInjector<PageHolder> {
  private final Provider<ApiClient> serviceProvider;
  private final Provider<UserRepository> clientProvider;

  public PageHolderMembersInjector(Provider<ApiClient> serviceProvider, Provider<UserRepository> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public void injectMembers(PageHolder instance) {
    injectService(instance, serviceProvider.get());
    injectClient(instance, clientProvider.get());
  }

  public static void injectService(PageHolder instance, ApiClient service) {
    instance.api = service;
  }

  public static void injectClient(PageHolder instance, UserRepository client) {
    instance.userRepository = client;
  }
}
