/*
 * Creates PushMessageBuilder instances for Dagger. get() calls the no-argument constructor, then
 * assigns the context, image URL builder, map reader and intent reader through
 * PushMessageBuilderMembersInjector's static setters before returning the builder.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.extras.MapExtras;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessageBuilderFactory implements Factory<PushMessageBuilder> {
  /**
   * Supplies the Context the builder uses for string resources.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  private final Provider<MapExtras> mapExtrasProvider;

  private final Provider<IntentExtras> intentExtrasProvider;

  public PushMessageBuilderFactory(
      Provider<Context> contextProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<MapExtras> mapExtrasProvider,
      Provider<IntentExtras> intentExtrasProvider) {
    this.contextProvider = contextProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
    this.mapExtrasProvider = mapExtrasProvider;
    this.intentExtrasProvider = intentExtrasProvider;
  }

  @Override
  public PushMessageBuilder get() {
    // The builder is not usable yet: every build method dereferences fields that stay null until
    // the four inject calls below complete.
    PushMessageBuilder instance = new PushMessageBuilder();
    PushMessageBuilderMembersInjector.injectContext(instance, contextProvider.get());
    // The ImageUrlBuilder goes into the field named stringProvider.
    PushMessageBuilderMembersInjector.injectStringProvider(instance, imageUrlBuilderProvider.get());
    PushMessageBuilderMembersInjector.injectPushDataReader(instance, mapExtrasProvider.get());
    PushMessageBuilderMembersInjector.injectIntentDataReader(
        instance, intentExtrasProvider.get());
    return instance;
  }

  /**
   * Stores the four providers without calling them.
   */
  public static PushMessageBuilderFactory create(
      Provider<Context> contextProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider,
      Provider<MapExtras> mapExtrasProvider,
      Provider<IntentExtras> intentExtrasProvider) {
    return new PushMessageBuilderFactory(
        contextProvider, imageUrlBuilderProvider, mapExtrasProvider, intentExtrasProvider);
  }
}
