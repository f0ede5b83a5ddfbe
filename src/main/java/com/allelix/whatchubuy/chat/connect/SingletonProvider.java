/*
 * Dagger factory with no dependencies, shared through one static instance. Each get() still
 * returns a new ConnectedFlagProvider.
 */
package com.allelix.whatchubuy.chat.connect;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<ConnectedFlagProvider> {
  private static final SingletonProvider INSTANCE = new SingletonProvider();

  public static SingletonProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public ConnectedFlagProvider get() {
    return new ConnectedFlagProvider();
  }
}
