/*
 * Sets ProductMapper's package-visible codec field, either through injectMembers from the held
 * provider or directly through the static injectCodec that ProductMapperFactory uses.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductMapperMembersInjector implements MembersInjector<ProductMapper> {
  private final Provider<ImageUrlBuilder> codecProvider;

  public ProductMapperMembersInjector(Provider<ImageUrlBuilder> codecProvider) {
    this.codecProvider = codecProvider;
  }

  @Override
  public void injectMembers(ProductMapper instance) {
    injectCodec(instance, codecProvider.get());
  }

  public static void injectCodec(ProductMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
