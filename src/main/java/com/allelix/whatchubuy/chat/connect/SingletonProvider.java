package com.allelix.whatchubuy.chat.connect;

import d.a.c_2;

public final class SingletonProvider implements c_2<ConnectedFlagProvider> {
  private static final SingletonProvider INSTANCE = new SingletonProvider();

  public static SingletonProvider getInstance() {
    return INSTANCE;
  }

  /**
   * Only the provider is a singleton; every call creates a new ConnectedFlagProvider.
   */
  @Override
  public ConnectedFlagProvider get() {
    return new ConnectedFlagProvider();
  }
}
