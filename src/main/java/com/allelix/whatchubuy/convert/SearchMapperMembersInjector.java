/*
 * Sets SearchMapper's package-visible codec field, either through injectMembers from the held
 * provider or directly through the static injectCodec that SearchMapperFactory calls.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchMapperMembersInjector implements MembersInjector<SearchMapper> {
  private final Provider<ImageUrlBuilder> codecProvider;

  public SearchMapperMembersInjector(Provider<ImageUrlBuilder> codecProvider) {
    this.codecProvider = codecProvider;
  }

  @Override
  public void injectMembers(SearchMapper instance) {
    injectCodec(instance, codecProvider.get());
  }

  public static void injectCodec(SearchMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
