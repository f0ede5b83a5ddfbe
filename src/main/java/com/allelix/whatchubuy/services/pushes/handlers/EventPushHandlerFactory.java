/*
 * This Dagger factory gives a new EventPushHandler for each get(). After constructing the handler
 * it resolves three providers once each, in the order mapper, dispatcher, repository, and stores
 * the values through the static setters of EventPushHandlerMembersInjector. The handler's handle
 * method relies on all three being set.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventPushHandlerFactory implements Factory<EventPushHandler> {
  private final Provider<PushMessageBuilder> mapperProvider;

  private final Provider<DebouncedEventStream> dispatcherProvider;

  private final Provider<UserRepository> repositoryProvider;

  public EventPushHandlerFactory(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider,
      Provider<UserRepository> repositoryProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventPushHandler get() {
    // The constructor is package-private, so this factory must stay in the handler's package.
    EventPushHandler instance = new EventPushHandler();
    EventPushHandlerMembersInjector.injectMapper(instance, mapperProvider.get());
    EventPushHandlerMembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    EventPushHandlerMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * create holds the three providers without resolving them, and every get() resolves them again.
   */
  public static EventPushHandlerFactory create(
      Provider<PushMessageBuilder> mapperProvider,
      Provider<DebouncedEventStream> dispatcherProvider,
      Provider<UserRepository> repositoryProvider) {
    return new EventPushHandlerFactory(mapperProvider, dispatcherProvider, repositoryProvider);
  }
}
