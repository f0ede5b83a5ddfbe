/*
 * Sets the formatter field on an already constructed CategoryMapper; the static setter is shared
 * with CategoryMapperFactory, so the factory path and member injection both write the same field.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryMapperInjector implements MembersInjector<CategoryMapper> {
  private final Provider<ImageUrlBuilder> formatterProvider;

  public CategoryMapperInjector(Provider<ImageUrlBuilder> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(CategoryMapper instance) {
    injectFormatter(instance, formatterProvider.get());
  }


  public static void injectFormatter(CategoryMapper instance, ImageUrlBuilder formatter) {
    instance.formatter = formatter;
  }
}
