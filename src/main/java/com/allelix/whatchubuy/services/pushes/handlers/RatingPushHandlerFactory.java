/*
 * Creates RatingPushHandler instances for Dagger. It calls the no-argument constructor, then sets
 * the handler's three fields through NotificationMembersInjector's static methods, taking one
 * value from each stored provider.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPushHandlerFactory implements Factory<RatingPushHandler> {
  private final Provider<PushMessageBuilder> messageBuilderProvider;

  /**
   * Supplies the stream that the handler publishes rating events to.
   */
  private final Provider<DebouncedEventStream> ratingRepositoryProvider;

  private final Provider<UserRepository> scoreNotifierProvider;

  public RatingPushHandlerFactory(
      Provider<PushMessageBuilder> messageBuilderProvider,
      Provider<DebouncedEventStream> ratingRepositoryProvider,
      Provider<UserRepository> scoreNotifierProvider) {
    this.messageBuilderProvider = messageBuilderProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.scoreNotifierProvider = scoreNotifierProvider;
  }

  @Override
  public RatingPushHandler get() {
    RatingPushHandler instance = new RatingPushHandler();
    // The message builder goes to injectMapper, the event stream to injectDispatcher and the user
    // repository to injectRepository. handle dereferences all three, so none of these calls may be
    // skipped.
    NotificationMembersInjector.injectMapper(instance, messageBuilderProvider.get());
    NotificationMembersInjector.injectDispatcher(instance, ratingRepositoryProvider.get());
    NotificationMembersInjector.injectRepository(instance, scoreNotifierProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static RatingPushHandlerFactory create(
      Provider<PushMessageBuilder> messageBuilderProvider,
      Provider<DebouncedEventStream> ratingRepositoryProvider,
      Provider<UserRepository> scoreNotifierProvider) {
    return new RatingPushHandlerFactory(
        messageBuilderProvider, ratingRepositoryProvider, scoreNotifierProvider);
  }
}
