package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Writes package-private fields directly, so it must stay in the handler's package.
 */
public final class SimplePushHandlerMembersInjector implements MembersInjector<SimplePushHandler> {

  public static void injectDispatcher(
      SimplePushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(SimplePushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
