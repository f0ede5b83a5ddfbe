package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import d.b_2;

/**
 * Static setters that write ListingMapper2's package-visible fields directly and replace any
 * earlier value.
 */
public final class ListingMapper2MembersInjector implements b_2<ListingMapper2> {
  public static void injectRepository(ListingMapper2 instance, ItemRepository repository) {
    instance.repository = repository;
  }

  public static void injectConverter(ListingMapper2 instance, SearchMapper converter) {
    instance.converter = converter;
  }

  /**
   * Despite the method name, this fills the imageUrls field.
   */
  public static void injectCodec(ListingMapper2 instance, ImageUrlBuilder imageUrls) {
    instance.imageUrls = imageUrls;
  }
}
