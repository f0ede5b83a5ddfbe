/*
 * Fills DetailMapper's package-visible codec field, either from the held provider through
 * injectMembers or directly through the static injectCodec, which DetailMapperFactory calls right
 * after construction.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailMapperMembersInjector implements MembersInjector<DetailMapper> {
  private final Provider<ImageUrlBuilder> codecProvider;

  public DetailMapperMembersInjector(Provider<ImageUrlBuilder> codecProvider) {
    this.codecProvider = codecProvider;
  }

  @Override
  public void injectMembers(DetailMapper instance) {
    injectCodec(instance, codecProvider.get());
  }

  public static void injectCodec(DetailMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
