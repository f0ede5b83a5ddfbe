package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * Writes SearchMapper's codec field and replaces any earlier value.
 */
public final class SearchMapperMembersInjector implements b_2<SearchMapper> {
  public static void injectCodec(SearchMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
