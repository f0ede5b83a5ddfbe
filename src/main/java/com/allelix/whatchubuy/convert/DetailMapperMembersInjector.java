package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * Writes DetailMapper's codec field and replaces any earlier value.
 */
public final class DetailMapperMembersInjector implements b_2<DetailMapper> {
  public static void injectCodec(DetailMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
