/*
 * This Dagger factory returns a new TrackedPushHandler from every get(). Its constructor takes the
 * providers in the order dispatcher, mapper, repository, unlike EventPushHandlerFactory and
 * StatusPushHandlerFactory. get resolves them once each in that same order and stores them through
 * the static setters of TrackedPushHandlerMembersInjector.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TrackedPushHandlerFactory implements Factory<TrackedPushHandler> {
  private final Provider<DebouncedEventStream> dispatcherProvider;

  private final Provider<PushMessageBuilder> mapperProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * Callers must pass the arguments in this order: dispatcher first, then mapper, then repository.
   */
  public TrackedPushHandlerFactory(
      Provider<DebouncedEventStream> dispatcherProvider,
      Provider<PushMessageBuilder> mapperProvider,
      Provider<UserRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrackedPushHandler get() {
    TrackedPushHandler instance = new TrackedPushHandler();
    TrackedPushHandlerMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    TrackedPushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    TrackedPushHandlerMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * create forwards the providers in the same order without resolving them.
   */
  public static TrackedPushHandlerFactory create(
      Provider<DebouncedEventStream> dispatcherProvider,
      Provider<PushMessageBuilder> mapperProvider,
      Provider<UserRepository> repositoryProvider) {
    return new TrackedPushHandlerFactory(dispatcherProvider, mapperProvider, repositoryProvider);
  }
}
