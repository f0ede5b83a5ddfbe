/*
 * Builds a PushHandlerRegistry for Dagger from eight stored providers, one per handler type. Each
 * get() call asks every provider for an instance and passes them to the package-private registry
 * constructor. The arguments follow that constructor's parameter order, and each parameter has a
 * distinct handler type, so a mismatched order fails to compile instead of silently swapping
 * handlers.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushHandlerRegistryFactory implements Factory<PushHandlerRegistry> {
  private final Provider<SimplePushHandler> itemFoundHandlerProvider;

  private final Provider<TrackedPushHandler> bonusHandlerProvider;

  private final Provider<StatusPushHandler> huntHandlerProvider;

  private final Provider<CommentPushHandler> commentHandlerProvider;

  private final Provider<RatingPushHandler> ratingHandlerProvider;

  private final Provider<EventPushHandler> levelUpHandlerProvider;

  /**
   * Supplies the handler that the registry stores under both "adhoc" and "repeat".
   */
  private final Provider<DefaultPushHandler> adhocHandlerProvider;

  private final Provider<SpinSlotMachinePushHandler> spinHandlerProvider;

  /**
   * Keeps the providers unresolved; none of them is called here.
   */
  public PushHandlerRegistryFactory(
      Provider<SimplePushHandler> itemFoundHandlerProvider,
      Provider<TrackedPushHandler> bonusHandlerProvider,
      Provider<StatusPushHandler> huntHandlerProvider,
      Provider<CommentPushHandler> commentHandlerProvider,
      Provider<RatingPushHandler> ratingHandlerProvider,
      Provider<EventPushHandler> levelUpHandlerProvider,
      Provider<DefaultPushHandler> adhocHandlerProvider,
      Provider<SpinSlotMachinePushHandler> spinHandlerProvider) {
    this.itemFoundHandlerProvider = itemFoundHandlerProvider;
    this.bonusHandlerProvider = bonusHandlerProvider;
    this.huntHandlerProvider = huntHandlerProvider;
    this.commentHandlerProvider = commentHandlerProvider;
    this.ratingHandlerProvider = ratingHandlerProvider;
    this.levelUpHandlerProvider = levelUpHandlerProvider;
    this.adhocHandlerProvider = adhocHandlerProvider;
    this.spinHandlerProvider = spinHandlerProvider;
  }

  @Override
  public PushHandlerRegistry get() {
    // Each call constructs a new registry and calls get() on all eight providers, in the order of
    // the constructor's parameters.
    return new PushHandlerRegistry(
        itemFoundHandlerProvider.get(),
        bonusHandlerProvider.get(),
        huntHandlerProvider.get(),
        commentHandlerProvider.get(),
        ratingHandlerProvider.get(),
        levelUpHandlerProvider.get(),
        adhocHandlerProvider.get(),
        spinHandlerProvider.get());
  }

  /**
   * Static entry point that only wraps the eight providers in a new factory; no handler is
   * obtained until get() is called.
   */
  public static PushHandlerRegistryFactory create(
      Provider<SimplePushHandler> itemFoundHandlerProvider,
      Provider<TrackedPushHandler> bonusHandlerProvider,
      Provider<StatusPushHandler> huntHandlerProvider,
      Provider<CommentPushHandler> commentHandlerProvider,
      Provider<RatingPushHandler> ratingHandlerProvider,
      Provider<EventPushHandler> levelUpHandlerProvider,
      Provider<DefaultPushHandler> adhocHandlerProvider,
      Provider<SpinSlotMachinePushHandler> spinHandlerProvider) {
    return new PushHandlerRegistryFactory(
        itemFoundHandlerProvider,
        bonusHandlerProvider,
        huntHandlerProvider,
        commentHandlerProvider,
        ratingHandlerProvider,
        levelUpHandlerProvider,
        adhocHandlerProvider,
        spinHandlerProvider);
  }
}
