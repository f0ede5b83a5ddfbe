/*
 * Supplies ItemDetailsConverter instances by constructor injection: each get call asks the four
 * providers once, in the order view, details, formatter, settings, and passes the results
 * positionally to a new converter.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingMapperFactory implements Factory<ItemDetailsConverter> {
  private final Provider<SearchMapper> viewProvider;
  private final Provider<ItemStoreConverter> detailsProvider;
  private final Provider<ImageUrlBuilder> formatterProvider;
  private final Provider<AppConfig> settingsProvider;

  public ListingMapperFactory(Provider<SearchMapper> viewProvider,
      Provider<ItemStoreConverter> detailsProvider, Provider<ImageUrlBuilder> formatterProvider,
      Provider<AppConfig> settingsProvider) {
    this.viewProvider = viewProvider;
    this.detailsProvider = detailsProvider;
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * No state is kept between calls, so two get calls give two separate converters.
   */
  @Override public ItemDetailsConverter get() {
    return new ItemDetailsConverter(viewProvider.get(), detailsProvider.get(), formatterProvider.get(),
        settingsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the providers in the same order.
   */
  public static ListingMapperFactory create(Provider<SearchMapper> viewProvider,
      Provider<ItemStoreConverter> detailsProvider, Provider<ImageUrlBuilder> formatterProvider,
      Provider<AppConfig> settingsProvider) {
    return new ListingMapperFactory(viewProvider, detailsProvider, formatterProvider, settingsProvider);
  }
}
