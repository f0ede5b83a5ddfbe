package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Assigns package-private fields directly, so it must live in the handler's package. The factory
 * calls all three setters.
 */
public final class StatusPushHandlerMembersInjector implements MembersInjector<StatusPushHandler> {
  public static void injectRepository(StatusPushHandler instance, UserRepository repository) {
    instance.repository = repository;
  }

  public static void injectDispatcher(StatusPushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(StatusPushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
