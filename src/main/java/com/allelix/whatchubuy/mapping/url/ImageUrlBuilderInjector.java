package com.allelix.whatchubuy.mapping.url;

import com.allelix.whatchubuy.AppConfig;

public final class ImageUrlBuilderInjector implements d.b_2<ImageUrlBuilder> {
  

  /**
   * Writes the package-private field directly, so this class must stay in its package.
   */
  public static void injectConfig(ImageUrlBuilder instance, AppConfig config) {
    instance.config = config;
  }
}
