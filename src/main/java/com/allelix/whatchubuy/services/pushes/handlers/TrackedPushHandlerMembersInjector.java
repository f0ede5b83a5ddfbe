package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Assigns package-private fields directly, so it must live in the handler's package. The factory
 * calls all three setters.
 */
public final class TrackedPushHandlerMembersInjector
    implements MembersInjector<TrackedPushHandler> {
  public static void injectRepository(TrackedPushHandler instance, UserRepository repository) {
    instance.repository = repository;
  }

  public static void injectDispatcher(
      TrackedPushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(TrackedPushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
