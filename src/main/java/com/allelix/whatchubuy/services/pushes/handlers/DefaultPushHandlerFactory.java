/*
 * This Dagger factory produces a fresh DefaultPushHandler on each get(). It constructs the handler
 * first, then resolves the mapper and dispatcher providers once each, mapper first, and writes the
 * values into the handler's fields through the static setters of
 * DefaultPushHandlerMembersInjector.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultPushHandlerFactory implements Factory<DefaultPushHandler> {
  private final Provider<PushMessageBuilder> mapperProvider;

  private final Provider<DebouncedEventStream> dispatcherProvider;

  public DefaultPushHandlerFactory(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultPushHandler get() {
    DefaultPushHandler instance = new DefaultPushHandler();
    DefaultPushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    DefaultPushHandlerMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Each call to create returns a new factory, which holds the providers without resolving them.
   */
  public static DefaultPushHandlerFactory create(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider) {
    return new DefaultPushHandlerFactory(mapperProvider, dispatcherProvider);
  }
}
