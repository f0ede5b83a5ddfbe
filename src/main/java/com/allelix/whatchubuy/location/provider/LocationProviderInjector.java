/*
 * Fills the package-private context and settings fields of an existing LocationProvider. The
 * static setters serve LocationProviderFactory, while injectMembers pulls values from both
 * providers for an instance built elsewhere. Being in the same package is what lets it write those
 * fields directly.
 */
package com.allelix.whatchubuy.location.provider;

import android.content.Context;

import com.allelix.whatchubuy.AppConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationProviderInjector implements MembersInjector<LocationProvider> {

  public static void injectContext(LocationProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(LocationProvider instance, AppConfig settings) {
    instance.settings = settings;
  }

  private final Provider<Context> contextProvider;
  private final Provider<AppConfig> settingsProvider;

  public LocationProviderInjector(Provider<Context> contextProvider, Provider<AppConfig> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(LocationProvider instance) {
    // Each call reads both providers again, replacing any values set earlier.
    injectContext(instance, contextProvider.get());
    injectSettings(instance, settingsProvider.get());
  }
}
