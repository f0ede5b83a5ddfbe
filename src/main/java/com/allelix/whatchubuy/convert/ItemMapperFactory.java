/*
 * Dagger factory for ItemMapper: get() creates the mapper through newInstance() and then injects
 * its codec, so each call returns a separate mapper that is ready to use.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemMapperFactory implements Factory<ItemMapper> {
  private final Provider<ImageUrlBuilder> provider;

  public ItemMapperFactory(Provider<ImageUrlBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ItemMapper get() {
    ItemMapper instance = newInstance();
    ItemMapperMembersInjector.injectCodec(instance, provider.get());
    return instance;
  }

  public static ItemMapperFactory create(Provider<ImageUrlBuilder> provider) {
    return new ItemMapperFactory(provider);
  }

  /**
   * Builds a bare mapper with no codec set; a caller that uses this directly must inject the codec
   * before calling toItem.
   */
  public static ItemMapper newInstance() {
    return new ItemMapper();
  }
}
