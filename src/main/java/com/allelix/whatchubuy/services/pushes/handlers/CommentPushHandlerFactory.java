/*
 * This Dagger factory returns a new CommentPushHandler from every get(). It calls the
 * package-private constructor, then resolves the mapper provider and the dispatcher provider once
 * each, in that order, and stores the results through the static setters of
 * CommentPushHandlerMembersInjector.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentPushHandlerFactory implements Factory<CommentPushHandler> {
  private final Provider<PushMessageBuilder> mapperProvider;

  private final Provider<DebouncedEventStream> dispatcherProvider;

  public CommentPushHandlerFactory(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CommentPushHandler get() {
    // The constructor is package-private, so only code in this package can build the handler.
    CommentPushHandler instance = new CommentPushHandler();
    CommentPushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    CommentPushHandlerMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers in a new factory, and none of them is called until get() runs.
   */
  public static CommentPushHandlerFactory create(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider) {
    return new CommentPushHandlerFactory(mapperProvider, dispatcherProvider);
  }
}
