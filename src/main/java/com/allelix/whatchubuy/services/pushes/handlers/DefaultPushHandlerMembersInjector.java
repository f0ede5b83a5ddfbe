package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Writes package-private fields directly, so it must stay in the handler's package.
 */
public final class DefaultPushHandlerMembersInjector
    implements MembersInjector<DefaultPushHandler> {

  public static void injectDispatcher(
      DefaultPushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(DefaultPushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
