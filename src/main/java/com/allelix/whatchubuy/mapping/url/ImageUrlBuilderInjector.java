/*
 * Dagger members injector that writes an AppConfig into an ImageUrlBuilder's package-visible
 * config field. ImageUrlBuilderFactory also calls its static injectConfig directly.
 */
package com.allelix.whatchubuy.mapping.url;

import com.allelix.whatchubuy.AppConfig;

import javax.inject.Provider;

public final class ImageUrlBuilderInjector implements dagger.MembersInjector<ImageUrlBuilder> {
  private final Provider<AppConfig> configProvider;

  public ImageUrlBuilderInjector(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(ImageUrlBuilder instance) {
    injectConfig(instance, configProvider.get());
  }

  

  public static void injectConfig(ImageUrlBuilder instance, AppConfig config) {
    instance.config = config;
  }
}
