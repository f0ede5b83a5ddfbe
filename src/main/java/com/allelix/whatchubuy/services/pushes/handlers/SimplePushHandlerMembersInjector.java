/*
 * Writes the dispatcher and mapper fields of a SimplePushHandler that already exists.
 * injectMembers resolves each provider once per call, dispatcher before mapper. The static setters
 * take values directly, and that is how SimplePushHandlerFactory uses them.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplePushHandlerMembersInjector implements MembersInjector<SimplePushHandler> {
  private final Provider<DebouncedEventStream> dispatcherProvider;
  private final Provider<PushMessageBuilder> mapperProvider;

  public SimplePushHandlerMembersInjector(Provider<DebouncedEventStream> dispatcherProvider, Provider<PushMessageBuilder> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(SimplePushHandler instance) {
    injectDispatcher(instance, dispatcherProvider.get());
    injectMapper(instance, mapperProvider.get());
  }


  /**
   * These setters assign without checks, so null is stored as given and repeated calls overwrite
   * the field.
   */
  public static void injectDispatcher(
      SimplePushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(SimplePushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
