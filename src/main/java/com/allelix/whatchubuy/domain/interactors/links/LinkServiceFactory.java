/*
 * Dagger factory that resolves a Context and a UserRepository once per get() call and builds a new
 * LinkService from them. It can reach LinkService's package-private constructor because both
 * classes share a package. create does the same as the constructor.
 */
package com.allelix.whatchubuy.domain.interactors.links;

import android.content.Context;

import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkServiceFactory implements Factory<LinkService> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userServiceProvider;

  public LinkServiceFactory(Provider<Context> contextProvider, Provider<UserRepository> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public LinkService get() {
    return new LinkService(contextProvider.get(), userServiceProvider.get());
  }

  public static LinkServiceFactory create(Provider<Context> contextProvider, Provider<UserRepository> userServiceProvider) {
    return new LinkServiceFactory(contextProvider, userServiceProvider);
  }
}
