/*
 * Supplies CategoryMapper instances: each get call constructs a new mapper, then sets its
 * formatter from the provider through the injector's static setter, so callers receive a mapper
 * ready to convert.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMapperFactory implements Factory<CategoryMapper> {
  private final Provider<ImageUrlBuilder> formatterProvider;

  public CategoryMapperFactory(Provider<ImageUrlBuilder> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override public CategoryMapper get() {
    CategoryMapper instance = new CategoryMapper();
    CategoryMapperInjector.injectFormatter(instance, formatterProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static CategoryMapperFactory create(Provider<ImageUrlBuilder> formatterProvider) {
    return new CategoryMapperFactory(formatterProvider);
  }
}
