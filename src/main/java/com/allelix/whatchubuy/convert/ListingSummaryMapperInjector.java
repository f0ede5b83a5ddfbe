package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import d.b_2;

/**
 * This class writes a package-private field, so it must stay in ListingSummaryMapper's package.
 */
public final class ListingSummaryMapperInjector implements b_2<ListingSummaryMapper> {

  public static void injectFormatter(ListingSummaryMapper instance, ImageUrlBuilder formatter) {
    instance.formatter = formatter;
  }
}
