/*
 * Assigns OrderMapper's filters, options and codec fields, either through injectMembers using the
 * held providers or through the static setters that OrderMapperFactory calls after construction.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderMapperMembersInjector implements MembersInjector<OrderMapper> {
  private final Provider<ListMapper> filtersProvider;
  private final Provider<PhotoMapper> optionsProvider;
  private final Provider<ImageUrlBuilder> codecProvider;

  /**
   * This constructor takes its parameters as filters, options, codec, while OrderMapperFactory
   * takes codec, filters, options; callers must match each signature separately.
   */
  public OrderMapperMembersInjector(Provider<ListMapper> filtersProvider, Provider<PhotoMapper> optionsProvider, Provider<ImageUrlBuilder> codecProvider) {
    this.filtersProvider = filtersProvider;
    this.optionsProvider = optionsProvider;
    this.codecProvider = codecProvider;
  }

  @Override
  public void injectMembers(OrderMapper instance) {
    // The setters only assign fields, so this order does not affect the result.
    injectFilters(instance, filtersProvider.get());
    injectOptions(instance, optionsProvider.get());
    injectCodec(instance, codecProvider.get());
  }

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
