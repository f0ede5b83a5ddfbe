/*
 * Sets the formatter field on an existing ListingSummaryMapper; the static setter is shared with
 * ListingSummaryMapperFactory, so construction through the factory and later member injection
 * assign the same field.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListingSummaryMapperInjector implements MembersInjector<ListingSummaryMapper> {
  private final Provider<ImageUrlBuilder> formatterProvider;

  public ListingSummaryMapperInjector(Provider<ImageUrlBuilder> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public void injectMembers(ListingSummaryMapper instance) {
    injectFormatter(instance, formatterProvider.get());
  }


  public static void injectFormatter(ListingSummaryMapper instance, ImageUrlBuilder formatter) {
    instance.formatter = formatter;
  }
}
