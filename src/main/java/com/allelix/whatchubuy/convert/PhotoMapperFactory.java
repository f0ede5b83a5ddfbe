/*
 * Supplies PhotoMapper instances by constructor injection: each get call asks the provider once
 * for the URL builder and passes it to a new mapper.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoMapperFactory implements Factory<PhotoMapper> {
  private final Provider<ImageUrlBuilder> formatterProvider;

  public PhotoMapperFactory(Provider<ImageUrlBuilder> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override public PhotoMapper get() {
    return new PhotoMapper(formatterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PhotoMapperFactory create(Provider<ImageUrlBuilder> formatterProvider) {
    return new PhotoMapperFactory(formatterProvider);
  }
}
