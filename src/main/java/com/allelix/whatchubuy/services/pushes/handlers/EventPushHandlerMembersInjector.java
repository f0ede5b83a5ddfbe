package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Assigns package-private fields directly, so it must live in the handler's package. The factory
 * calls all three setters.
 */
public final class EventPushHandlerMembersInjector implements MembersInjector<EventPushHandler> {
  public static void injectRepository(EventPushHandler instance, UserRepository repository) {
    instance.repository = repository;
  }

  public static void injectDispatcher(EventPushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(EventPushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
