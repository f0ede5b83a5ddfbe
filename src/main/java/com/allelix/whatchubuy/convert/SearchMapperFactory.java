/*
 * Dagger factory for SearchMapper: get() builds the mapper with its no-argument constructor and
 * then sets its codec through SearchMapperMembersInjector, so each returned instance can build
 * image URLs.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMapperFactory implements Factory<SearchMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public SearchMapperFactory(Provider<ImageUrlBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public SearchMapper get() {
    SearchMapper instance = new SearchMapper();
    SearchMapperMembersInjector.injectCodec(instance, provider.get());
    return instance;
  }

  public static SearchMapperFactory create(Provider<ImageUrlBuilder> provider) {
    return new SearchMapperFactory(provider);
  }
}
