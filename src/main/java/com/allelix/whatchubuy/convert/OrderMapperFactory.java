/*
 * Dagger factory for OrderMapper: get() constructs the mapper, injects codec, filters and options
 * from its three providers through OrderMapperMembersInjector's static setters, and returns a new,
 * fully wired mapper on each call.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapperFactory implements Factory<OrderMapper> {
  private final Provider<ImageUrlBuilder> codecProvider;
  private final Provider<ListMapper> filtersProvider;
  private final Provider<PhotoMapper> optionsProvider;

  public OrderMapperFactory(
      Provider<ImageUrlBuilder> codecProvider,
      Provider<ListMapper> filtersProvider,
      Provider<PhotoMapper> optionsProvider) {
    this.codecProvider = codecProvider;
    this.filtersProvider = filtersProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public OrderMapper get() {
    OrderMapper instance = new OrderMapper();
    // All three setters must run before the mapper is returned, because toOrder dereferences
    // codec, filters and options; their order among themselves does not matter, since each only
    // assigns a field.
    OrderMapperMembersInjector.injectCodec(instance, codecProvider.get());
    OrderMapperMembersInjector.injectFilters(instance, filtersProvider.get());
    OrderMapperMembersInjector.injectOptions(instance, optionsProvider.get());
    return instance;
  }

  public static OrderMapperFactory create(
      Provider<ImageUrlBuilder> codecProvider,
      Provider<ListMapper> filtersProvider,
      Provider<PhotoMapper> optionsProvider) {
    return new OrderMapperFactory(codecProvider, filtersProvider, optionsProvider);
  }
}
