/*
 * Assigns PushMessageBuilder's four package-private fields for Dagger. injectMembers pulls one
 * value from each stored provider and hands it to the matching static setter.
 * PushMessageBuilderFactory also calls those setters directly, passing values instead of
 * providers. The fields can be written directly only because this class shares the builder's
 * package.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageBuilderMembersInjector
    implements MembersInjector<PushMessageBuilder> {
  private final Provider<Context> contextProvider;
  private final Provider<ImageUrlBuilder> stringProviderProvider;
  private final Provider<MapExtras> pushDataReaderProvider;
  private final Provider<IntentExtras> intentDataReaderProvider;

  public PushMessageBuilderMembersInjector(Provider<Context> contextProvider, Provider<ImageUrlBuilder> stringProviderProvider, Provider<MapExtras> pushDataReaderProvider, Provider<IntentExtras> intentDataReaderProvider) {
    this.contextProvider = contextProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.pushDataReaderProvider = pushDataReaderProvider;
    this.intentDataReaderProvider = intentDataReaderProvider;
  }

  @Override
  public void injectMembers(PushMessageBuilder instance) {
    // Setter order does not matter, because each setter writes a separate field; the builder only
    // needs all four set before use.
    injectContext(instance, contextProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectPushDataReader(instance, pushDataReaderProvider.get());
    injectIntentDataReader(instance, intentDataReaderProvider.get());
  }

  /**
   * Overwrites any earlier value; passing null leaves the field null.
   */
  public static void injectContext(PushMessageBuilder instance, Context context) {
    instance.context = context;
  }

  public static void injectStringProvider(
      PushMessageBuilder instance, ImageUrlBuilder stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectPushDataReader(PushMessageBuilder instance, MapExtras pushDataReader) {
    instance.pushDataReader = pushDataReader;
  }

  public static void injectIntentDataReader(
      PushMessageBuilder instance, IntentExtras intentDataReader) {
    instance.intentDataReader = intentDataReader;
  }
}
