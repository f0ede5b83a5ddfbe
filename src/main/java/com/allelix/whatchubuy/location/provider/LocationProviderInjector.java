package com.allelix.whatchubuy.location.provider;

import android.content.Context;

import com.allelix.whatchubuy.AppConfig;

import d.b_2;

/**
 * Writes LocationProvider's package-private fields directly; it has no setters or constructor
 * arguments for them.
 */
public final class LocationProviderInjector implements b_2<LocationProvider> {

  public static void injectContext(LocationProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectSettings(LocationProvider instance, AppConfig settings) {
    instance.settings = settings;
  }
}
