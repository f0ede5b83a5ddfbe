package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import com.allelix.whatchubuy.notification2.NotificationHelper;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

/**
 * Sets the package-private fields that handle() reads. All three must be set, because the factory
 * leaves them null.
 */
public final class SomebodyWonPushHandlerMembersInjector implements MembersInjector<SomebodyWonPushHandler> {
  public static void injectContext(SomebodyWonPushHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectNotifier(SomebodyWonPushHandler instance, NotificationHelper notifier) {
    instance.notifier = notifier;
  }

  public static void injectDispatcher(SomebodyWonPushHandler instance, DebouncedEventStream dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
