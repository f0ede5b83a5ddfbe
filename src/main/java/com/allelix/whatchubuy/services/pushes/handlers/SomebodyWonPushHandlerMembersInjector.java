/*
 * Fills the context, notifier and dispatcher fields of a SomebodyWonPushHandler, which its factory
 * returns with all three unset. injectMembers resolves each provider once per call, in that order.
 * handle needs context and notifier when no activity has started, and dispatcher otherwise, so a
 * handler with any of the three left unset can fail on one of its two paths.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;

import com.allelix.whatchubuy.notification2.NotificationHelper;
import com.allelix.whatchubuy.events.stream.DebouncedEventStream;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SomebodyWonPushHandlerMembersInjector implements MembersInjector<SomebodyWonPushHandler> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationHelper> notifierProvider;
  private final Provider<DebouncedEventStream> dispatcherProvider;

  /**
   * The providers are only stored here, and each injectMembers call resolves them again.
   */
  public SomebodyWonPushHandlerMembersInjector(Provider<Context> contextProvider, Provider<NotificationHelper> notifierProvider, Provider<DebouncedEventStream> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.notifierProvider = notifierProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public void injectMembers(SomebodyWonPushHandler instance) {
    injectContext(instance, contextProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * The static setters assign directly, null included, and a later call replaces an earlier value.
   */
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
