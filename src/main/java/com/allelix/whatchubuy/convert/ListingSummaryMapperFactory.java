/*
 * Supplies ListingSummaryMapper instances: each get call constructs a new mapper and sets its
 * formatter from the provider through the injector's static setter before returning it.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingSummaryMapperFactory implements Factory<ListingSummaryMapper> {
  private final Provider<ImageUrlBuilder> formatterProvider;

  public ListingSummaryMapperFactory(Provider<ImageUrlBuilder> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override public ListingSummaryMapper get() {
    ListingSummaryMapper instance = new ListingSummaryMapper();
    ListingSummaryMapperInjector.injectFormatter(instance, formatterProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ListingSummaryMapperFactory create(Provider<ImageUrlBuilder> formatterProvider) {
    return new ListingSummaryMapperFactory(formatterProvider);
  }
}
