package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the repository, dispatcher and mapper fields of a StatusPushHandler that already exists.
 * injectMembers resolves each provider once per call, repository first, then dispatcher, then
 * mapper. The static setters take ready values, and StatusPushHandlerFactory calls them in its own
 * order.
 */
public final class StatusPushHandlerMembersInjector implements MembersInjector<StatusPushHandler> {
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<DebouncedEventStream> dispatcherProvider;
  private final Provider<PushMessageBuilder> mapperProvider;

  /**
   * The constructor only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public StatusPushHandlerMembersInjector(Provider<UserRepository> repositoryProvider, Provider<DebouncedEventStream> dispatcherProvider, Provider<PushMessageBuilder> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(StatusPushHandler instance) {
    injectRepository(instance, repositoryProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * These are plain field assignments, so null is accepted and a later call replaces an earlier
   * value.
   */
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
