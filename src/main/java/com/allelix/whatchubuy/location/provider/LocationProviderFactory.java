/*
 * Builds LocationProvider instances for the dependency graph: get creates a fresh provider on each
 * call and fills its context and settings fields through LocationProviderInjector's static
 * setters, since the class has only a no-argument constructor. create wraps the constructor.
 * newInstance returns a provider with both fields still null, which must be injected before use.
 */
package com.allelix.whatchubuy.location.provider;

import android.content.Context;

import com.allelix.whatchubuy.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationProviderFactory implements Factory<LocationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> settingsProvider;

  public LocationProviderFactory(
      Provider<Context> contextProvider, Provider<AppConfig> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationProvider get() {
    LocationProvider instance = new LocationProvider();
    LocationProviderInjector.injectContext(instance, contextProvider.get());
    LocationProviderInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  public static LocationProviderFactory create(
      Provider<Context> contextProvider, Provider<AppConfig> settingsProvider) {
    return new LocationProviderFactory(contextProvider, settingsProvider);
  }

  /** Proxies {@link LocationProvider#LocationProvider()}. */
  public static LocationProvider newInstance() {
    return new LocationProvider();
  }
}
