/*
 * Dagger factory that supplies GroupChannelMapper instances: each get() asks the provider for a
 * UserDataSource and wraps it in a new mapper, so the mapper is wired only through its
 * constructor.
 */
package com.allelix.whatchubuy.chat.mapper;

import com.allelix.whatchubuy.c.d.network.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<GroupChannelMapper> {
  private final Provider<UserDataSource> provider;

  public ProviderFactory(Provider<UserDataSource> provider) {
    this.provider = provider;
  }

  @Override
  public GroupChannelMapper get() {
    return new GroupChannelMapper(provider.get());
  }

  public static ProviderFactory create(Provider<UserDataSource> provider) {
    return new ProviderFactory(provider);
  }
}
