package com.allelix.whatchubuy.location.provider;

import android.content.Context;

import com.allelix.whatchubuy.AppConfig;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds a new LocationProvider on every get() and fills its context and settings fields through
 * LocationProviderInjector.
 */
public final class LocationProviderFactory implements c_2<LocationProvider> {
  private final a_2<Context> contextProvider;

  private final a_2<AppConfig> settingsProvider;

  public LocationProviderFactory(
      a_2<Context> contextProvider, a_2<AppConfig> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationProvider get() {
    LocationProvider instance = new LocationProvider();
    // Both fields must be set. getLocation reads settings, and both request paths read context.
    LocationProviderInjector.injectContext(instance, contextProvider.get());
    LocationProviderInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static LocationProviderFactory create(
      a_2<Context> contextProvider, a_2<AppConfig> settingsProvider) {
    return new LocationProviderFactory(contextProvider, settingsProvider);
  }

  /** Proxies {@link LocationProvider#LocationProvider()}. */
  public static LocationProvider newInstance() {
    return new LocationProvider();
  }
}
