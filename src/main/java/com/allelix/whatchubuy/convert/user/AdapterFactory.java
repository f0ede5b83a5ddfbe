/*
 * Dagger factory that builds a new UserConverter on each get(), passing the ImageUrlBuilder the
 * provider returns at that call.
 */
package com.allelix.whatchubuy.convert.user;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactory implements Factory<UserConverter> {
  private final Provider<ImageUrlBuilder> urlBuilderProvider;

  public AdapterFactory(Provider<ImageUrlBuilder> urlBuilderProvider) {  
    this.urlBuilderProvider = urlBuilderProvider;
  }

  public static AdapterFactory create(Provider<ImageUrlBuilder> urlBuilderProvider) {  
    return new AdapterFactory(urlBuilderProvider);
  }

  @Override
  public UserConverter get() {  
    // The converter gets its dependency through its constructor, so it is complete as soon as it
    // is returned.
    return new UserConverter(urlBuilderProvider.get());
  }
}
