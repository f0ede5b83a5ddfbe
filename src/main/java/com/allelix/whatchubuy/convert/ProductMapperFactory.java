/*
 * Dagger factory for ProductMapper: get() builds the mapper with its no-argument constructor and
 * then sets its codec through ProductMapperMembersInjector, returning a new ready mapper on each
 * call.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductMapperFactory implements Factory<ProductMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public ProductMapperFactory(Provider<ImageUrlBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ProductMapper get() {
    ProductMapper instance = new ProductMapper();
    ProductMapperMembersInjector.injectCodec(instance, provider.get());
    return instance;
  }

  public static ProductMapperFactory create(Provider<ImageUrlBuilder> provider) {
    return new ProductMapperFactory(provider);
  }
}
