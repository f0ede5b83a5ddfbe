/*
 * Shared stateless factory: getInstance returns one static instance, and each get call constructs
 * a new NotificationMapper, whose constructor sorts the shared type array again.
 */
package com.allelix.whatchubuy.convert;

import dagger.internal.Factory;

public final class NotificationMapperFactory implements Factory<NotificationMapper> {

  private static final NotificationMapperFactory instance = new NotificationMapperFactory();

  @Override public NotificationMapper get() {
    return new NotificationMapper();
  }

  public static NotificationMapperFactory getInstance() {
    return instance;
  }
}
