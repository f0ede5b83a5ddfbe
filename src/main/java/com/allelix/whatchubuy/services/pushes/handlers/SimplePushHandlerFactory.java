/*
 * This Dagger factory creates a new SimplePushHandler for every get(). It constructs the handler
 * first, then takes one value from the mapper provider and one from the dispatcher provider, in
 * that order, and sets them through the static setters of SimplePushHandlerMembersInjector.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimplePushHandlerFactory implements Factory<SimplePushHandler> {
  private final Provider<PushMessageBuilder> mapperProvider;

  private final Provider<DebouncedEventStream> dispatcherProvider;

  public SimplePushHandlerFactory(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SimplePushHandler get() {
    // The handler's fields stay null until the two setters below run.
    SimplePushHandler instance = new SimplePushHandler();
    SimplePushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    SimplePushHandlerMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * create wraps the providers in a new factory without resolving them.
   */
  public static SimplePushHandlerFactory create(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider) {
    return new SimplePushHandlerFactory(mapperProvider, dispatcherProvider);
  }
}
