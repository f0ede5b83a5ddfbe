/*
 * Dagger factory that creates an ImageUrlBuilder with its no-argument constructor and then sets
 * its config through ImageUrlBuilderInjector.injectConfig. Every get() returns a new builder
 * holding the AppConfig the provider supplies at that time.
 */
package com.allelix.whatchubuy.mapping.url;

import com.allelix.whatchubuy.AppConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageUrlBuilderFactory implements Factory<ImageUrlBuilder> {
  private final Provider<AppConfig> configProvider;

  public ImageUrlBuilderFactory(Provider<AppConfig> configProvider) {  
    this.configProvider = configProvider;
  }

  public static ImageUrlBuilderFactory create(Provider<AppConfig> configProvider) {  
    return new ImageUrlBuilderFactory(configProvider);
  }

  @Override
  public ImageUrlBuilder get() {  
    ImageUrlBuilder instance = new ImageUrlBuilder();
    ImageUrlBuilderInjector.injectConfig(instance, configProvider.get());
    return instance;
  }
}
