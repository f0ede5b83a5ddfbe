package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * Writes ProductMapper's codec field and replaces any earlier value.
 */
public final class ProductMapperMembersInjector implements b_2<ProductMapper> {
  public static void injectCodec(ProductMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
