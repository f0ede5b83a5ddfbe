/*
 * This Dagger factory builds a new StatusPushHandler on every get(). It constructs the handler and
 * resolves the mapper, dispatcher and repository providers once each, in that order, storing them
 * through the static setters of StatusPushHandlerMembersInjector. handle uses all three, so none
 * of them may be left out.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatusPushHandlerFactory implements Factory<StatusPushHandler> {
  private final Provider<PushMessageBuilder> mapperProvider;

  private final Provider<DebouncedEventStream> dispatcherProvider;

  private final Provider<UserRepository> repositoryProvider;

  public StatusPushHandlerFactory(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider,
      Provider<UserRepository> repositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatusPushHandler get() {
    // The package-private constructor leaves every field null until the setters below run.
    StatusPushHandler instance = new StatusPushHandler();
    StatusPushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    StatusPushHandlerMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    StatusPushHandlerMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * create keeps the providers unresolved, and each later get() resolves all three again.
   */
  public static StatusPushHandlerFactory create(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider,
      Provider<UserRepository> repositoryProvider) {
    return new StatusPushHandlerFactory(mapperProvider, dispatcherProvider, repositoryProvider);
  }
}
