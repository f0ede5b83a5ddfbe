package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() returns a new ListMapper built around the provider's current ImageUrlBuilder.
 */
public final class ListMapperFactory implements Factory<ListMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public ListMapperFactory(Provider<ImageUrlBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ListMapper get() {
    return new ListMapper(provider.get());
  }

  public static ListMapperFactory create(Provider<ImageUrlBuilder> provider) {
    return new ListMapperFactory(provider);
  }
}
