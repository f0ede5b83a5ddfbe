/*
 * Fills the package-private fields of an existing DetailMapper2. injectMembers asks each of the
 * four providers once and delegates to the static setters, which DetailMapperFactory2 also calls
 * directly, so both paths assign the same fields in the same order.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailMapperInjector implements MembersInjector<DetailMapper2> {
  private final Provider<SearchMapper> viewProvider;
  private final Provider<ImageUrlBuilder> formatterProvider;
  private final Provider<ItemRepository> localizerProvider;
  private final Provider<AppConfig> settingsProvider;

  public DetailMapperInjector(Provider<SearchMapper> viewProvider, Provider<ImageUrlBuilder> formatterProvider, Provider<ItemRepository> localizerProvider, Provider<AppConfig> settingsProvider) {
    this.viewProvider = viewProvider;
    this.formatterProvider = formatterProvider;
    this.localizerProvider = localizerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * After this call the mapper can run toItem; before it, every field is null.
   */
  @Override
  public void injectMembers(DetailMapper2 instance) {
    injectView(instance, viewProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectLocalizer(instance, localizerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }


  /**
   * Plain field assignment with no null check, as in the other setters; a null argument leaves the
   * mapper's field null.
   */
  public static void injectView(DetailMapper2 instance, SearchMapper view) {
    instance.view = view;
  }

  public static void injectFormatter(DetailMapper2 instance, ImageUrlBuilder formatter) {
    instance.formatter = formatter;
  }

  public static void injectLocalizer(DetailMapper2 instance, ItemRepository localizer) {
    instance.localizer = localizer;
  }

  public static void injectSettings(DetailMapper2 instance, AppConfig settings) {
    instance.settings = settings;
  }
}
