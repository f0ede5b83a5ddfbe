/*
 * Supplies OfferMapper instances by constructor injection: each get call asks both providers once
 * and passes the URL builder and the ItemRepository positionally to a new mapper.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferMapperFactory implements Factory<OfferMapper> {
  private final Provider<ImageUrlBuilder> formatterProvider;
  private final Provider<ItemRepository> searchProvider;

  public OfferMapperFactory(Provider<ImageUrlBuilder> formatterProvider, Provider<ItemRepository> searchProvider) {
    this.formatterProvider = formatterProvider;
    this.searchProvider = searchProvider;
  }

  @Override public OfferMapper get() {
    return new OfferMapper(formatterProvider.get(), searchProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the providers in the same order.
   */
  public static OfferMapperFactory create(Provider<ImageUrlBuilder> formatterProvider, Provider<ItemRepository> searchProvider) {
    return new OfferMapperFactory(formatterProvider, searchProvider);
  }
}
