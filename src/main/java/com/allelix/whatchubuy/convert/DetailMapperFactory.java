/*
 * Dagger factory for DetailMapper: get() builds the mapper with its no-argument constructor and
 * then sets its codec through DetailMapperMembersInjector, so every instance it returns is ready
 * for toDetail.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailMapperFactory implements Factory<DetailMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public DetailMapperFactory(Provider<ImageUrlBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public DetailMapper get() {
    DetailMapper instance = new DetailMapper();
    DetailMapperMembersInjector.injectCodec(instance, provider.get());
    return instance;
  }

  public static DetailMapperFactory create(Provider<ImageUrlBuilder> provider) {
    return new DetailMapperFactory(provider);
  }
}
