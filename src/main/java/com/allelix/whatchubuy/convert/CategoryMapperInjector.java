package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * This class writes a package-private field, so it must stay in CategoryMapper's package.
 */
public final class CategoryMapperInjector implements b_2<CategoryMapper> {

  public static void injectFormatter(CategoryMapper instance, ImageUrlBuilder formatter) {
    instance.formatter = formatter;
  }
}
