package com.allelix.whatchubuy.notification2;

import android.content.Context;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get() builds a new helper, and each construction registers the channel again.
 */
@SuppressWarnings("unchecked")
public final class NotificationHelperFactory implements c_2<NotificationHelper> {
  private final a_2<Context> contextProvider;

  public NotificationHelperFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NotificationHelperFactory create(a_2<Context> contextProvider) {
    return new NotificationHelperFactory(contextProvider);
  }

  @Override
  public NotificationHelper get() {
    return new NotificationHelper(contextProvider.get());
  }
}
