/*
 * Sets ItemMapper's package-visible codec field, either through injectMembers from the held
 * provider or directly through the static injectCodec, which ItemMapperFactory calls after
 * newInstance().
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ItemMapperMembersInjector implements MembersInjector<ItemMapper> {
  private final Provider<ImageUrlBuilder> codecProvider;

  public ItemMapperMembersInjector(Provider<ImageUrlBuilder> codecProvider) {
    this.codecProvider = codecProvider;
  }

  @Override
  public void injectMembers(ItemMapper instance) {
    injectCodec(instance, codecProvider.get());
  }

  public static void injectCodec(ItemMapper instance, ImageUrlBuilder codec) {
    instance.codec = codec;
  }
}
