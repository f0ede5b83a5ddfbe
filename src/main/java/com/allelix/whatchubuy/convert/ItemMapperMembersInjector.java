package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * Sets ItemMapper's codec field, which must be done before toItem is called.
 */
public final class ItemMapperMembersInjector implements b_2<ItemMapper> {
  public static void injectCodec(ItemMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
