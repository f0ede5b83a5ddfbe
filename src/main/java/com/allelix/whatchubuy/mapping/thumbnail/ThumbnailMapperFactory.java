/*
 * Dagger factory that creates a new ThumbnailMapper on each get(). It can call the package-private
 * constructor because it is in the same package.
 */
package com.allelix.whatchubuy.mapping.thumbnail;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThumbnailMapperFactory implements Factory<ThumbnailMapper> {
  private final Provider<ImageUrlBuilder> urlBuilderProvider;

  public ThumbnailMapperFactory(Provider<ImageUrlBuilder> urlBuilderProvider) {  
    this.urlBuilderProvider = urlBuilderProvider;
  }

  public static ThumbnailMapperFactory create(Provider<ImageUrlBuilder> urlBuilderProvider) {  
    return new ThumbnailMapperFactory(urlBuilderProvider);
  }

  @Override
  public ThumbnailMapper get() {  
    return new ThumbnailMapper(urlBuilderProvider.get());
  }
}
