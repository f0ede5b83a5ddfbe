package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import d.b_2;

/**
 * Setters for DetailMapper2's package-private fields. This class must stay in the same package as
 * DetailMapper2 to reach them.
 */
public final class DetailMapperInjector implements b_2<DetailMapper2> {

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
