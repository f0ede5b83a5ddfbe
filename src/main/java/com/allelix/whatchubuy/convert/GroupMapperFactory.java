/*
 * Dagger factory for GroupMapper: each get() takes an ImageUrlBuilder from the provider and passes
 * it to the constructor, so the mapper needs no field injection afterwards.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMapperFactory implements Factory<GroupMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public GroupMapperFactory(Provider<ImageUrlBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public GroupMapper get() {
    return new GroupMapper(provider.get());
  }

  public static GroupMapperFactory create(Provider<ImageUrlBuilder> provider) {
    return new GroupMapperFactory(provider);
  }
}
