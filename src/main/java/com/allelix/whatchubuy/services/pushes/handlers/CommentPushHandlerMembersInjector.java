/*
 * Sets the package-private dispatcher and mapper fields of a CommentPushHandler that already
 * exists. injectMembers resolves its providers once per call, dispatcher before mapper. The static
 * setters take ready values instead, and they are what CommentPushHandlerFactory uses.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPushHandlerMembersInjector
    implements MembersInjector<CommentPushHandler> {
  private final Provider<DebouncedEventStream> dispatcherProvider;
  private final Provider<PushMessageBuilder> mapperProvider;

  public CommentPushHandlerMembersInjector(Provider<DebouncedEventStream> dispatcherProvider, Provider<PushMessageBuilder> mapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(CommentPushHandler instance) {
    injectDispatcher(instance, dispatcherProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  /**
   * The static setters assign whatever they are given, null included, and they replace any earlier
   * value.
   */
  public static void injectDispatcher(CommentPushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectMapper(CommentPushHandler instance, PushMessageBuilder mapper) {
    instance.mapper = mapper;
  }
}
