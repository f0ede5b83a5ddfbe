/*
 * Dagger factory that creates a new NotificationHelper from the provided Context on each get. Each
 * construction also registers the notification channel on Android O and later.
 */
package com.allelix.whatchubuy.notification2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  public NotificationHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotificationHelperFactory create(Provider<Context> contextProvider) {
    return new NotificationHelperFactory(contextProvider);
  }

  @Override
  public NotificationHelper get() {
    return new NotificationHelper(contextProvider.get());
  }
}
