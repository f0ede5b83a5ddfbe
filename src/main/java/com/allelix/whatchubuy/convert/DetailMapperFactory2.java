/*
 * Builds DetailMapper2 instances: each get call constructs a new mapper and sets its four fields
 * from the providers through the static setters of DetailMapperInjector, in the order view,
 * formatter, localizer, settings. Each provider is asked once per get call, so a provider that
 * returns a fresh object gives every mapper its own copy.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailMapperFactory2 implements Factory<DetailMapper2> {
  private final Provider<SearchMapper> viewProvider;
  private final Provider<ImageUrlBuilder> formatterProvider;
  private final Provider<ItemRepository> localizerProvider;
  private final Provider<AppConfig> settingsProvider;

  public DetailMapperFactory2(Provider<SearchMapper> viewProvider,
      Provider<ImageUrlBuilder> formatterProvider, Provider<ItemRepository> localizerProvider,
      Provider<AppConfig> settingsProvider) {
    this.viewProvider = viewProvider;
    this.formatterProvider = formatterProvider;
    this.localizerProvider = localizerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override public DetailMapper2 get() {
    DetailMapper2 instance = new DetailMapper2();
    DetailMapperInjector.injectView(instance, viewProvider.get());
    DetailMapperInjector.injectFormatter(instance, formatterProvider.get());
    DetailMapperInjector.injectLocalizer(instance, localizerProvider.get());
    DetailMapperInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static DetailMapperFactory2 create(Provider<SearchMapper> viewProvider,
      Provider<ImageUrlBuilder> formatterProvider, Provider<ItemRepository> localizerProvider,
      Provider<AppConfig> settingsProvider) {
    return new DetailMapperFactory2(viewProvider, formatterProvider, localizerProvider, settingsProvider);
  }
}
