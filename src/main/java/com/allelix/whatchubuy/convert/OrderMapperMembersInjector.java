package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * Each setter writes one OrderMapper field and overwrites any earlier value. None of them checks
 * for null.
 */
public final class OrderMapperMembersInjector implements b_2<OrderMapper> {
  public static void injectFilters(OrderMapper instance, ListMapper filters) {
    instance.filters = filters;
  }

  public static void injectOptions(OrderMapper instance, PhotoMapper options) {
    instance.options = options;
  }

  public static void injectCodec(OrderMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
