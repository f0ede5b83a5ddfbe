package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;

/**
 * The static setters write the package-private fields directly without checks, so a null argument
 * is stored as is.
 */
public final class PushMessageBuilderMembersInjector
    implements d.b_2<PushMessageBuilder> {
  public static void injectContext(PushMessageBuilder instance, Context context) {
    instance.context = context;
  }

  /**
   * The field named stringProvider holds the ImageUrlBuilder.
   */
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
